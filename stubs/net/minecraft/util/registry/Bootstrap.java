// Stand-in for Minecraft's Bootstrap (the host): fills the registries with the vanilla entries.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.item.Items;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void func_151354_b() {
        if (!isBootstrapped) {
            isBootstrapped = true;
            Blocks.field_150350_a.getRegistryName();
            Items.field_190931_a.getRegistryName();
            Enchantments.field_180310_c.getRegistryName();
        }
    }
}
