// Stand-in for Minecraft's ItemGroup (the host): a creative tab, with the icon the mod overrides.
package net.minecraft.item;

public abstract class ItemGroup {
    private final String tabLabel;

    public ItemGroup(String label) {
        this.tabLabel = label;
    }

    public abstract ItemStack func_78016_d();
}
