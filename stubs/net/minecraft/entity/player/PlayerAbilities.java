// Stand-in for Minecraft's PlayerAbilities (the host): only what this mod reads.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
