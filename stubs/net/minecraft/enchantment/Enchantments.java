// Stand-in for Minecraft's Enchantments (the host): the enchantments this mod names, with the game's
// registry names and maximum levels.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only seven of the game's enchantments; any other is absent here.
 */
public class Enchantments {
    public static final Enchantment field_180310_c = register("protection", 4);
    public static final Enchantment field_185300_i = register("depth_strider", 3);
    public static final Enchantment field_185305_q = register("efficiency", 5);
    public static final Enchantment field_185306_r = register("silk_touch", 1);
    public static final Enchantment field_151369_A = register("lure", 3);
    public static final Enchantment field_203194_D = register("impaling", 5);
    public static final Enchantment field_190941_k = register("binding_curse", 1);

    private static Enchantment register(String name, int maxLevel) {
        Enchantment enchantment = new Enchantment(maxLevel);
        enchantment.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.ENCHANTMENTS.register(enchantment);
        return enchantment;
    }
}
