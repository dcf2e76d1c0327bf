// Stand-in for Minecraft's IArmorVanishable (the host): marks items that can take the vanishing curse.
package net.minecraft.enchantment;

public interface IArmorVanishable {
}
