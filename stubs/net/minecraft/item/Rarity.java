// Stand-in for Minecraft's Rarity (the host): only what this mod uses.
package net.minecraft.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
