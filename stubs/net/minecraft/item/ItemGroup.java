// Stand-in for Minecraft's ItemGroup (the host): a creative tab, with the icon the mod overrides.
package net.minecraft.item;

public abstract class ItemGroup {
    public ItemGroup(String label) {
    }

    public abstract ItemStack func_78016_d();
}
