// Stand-in for Minecraft's Enchantment (the host): a named enchantment and its maximum level.
package net.minecraft.enchantment;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Enchantment extends ForgeRegistryEntry<Enchantment> {
    private final int maxLevel;

    public Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int func_77325_b() {
        return maxLevel;
    }
}
