// Stand-in for Minecraft's ParticleTypes (the host): only what this mod uses.
package net.minecraft.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<>();
}
