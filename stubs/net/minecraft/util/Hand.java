// Stand-in for Minecraft's Hand (the host): only what this mod uses.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
