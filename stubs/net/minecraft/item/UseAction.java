// Stand-in for Minecraft's UseAction (the host): only what this mod uses.
package net.minecraft.item;

public enum UseAction {
    NONE, EAT
}
