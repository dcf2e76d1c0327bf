// Stand-in for Minecraft's SoundCategory (the host): only what this mod uses.
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
