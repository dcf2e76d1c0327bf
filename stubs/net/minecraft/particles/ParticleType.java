// Stand-in for Minecraft's ParticleType (the host): only what this mod uses.
package net.minecraft.particles;

public class ParticleType<T extends IParticleData> {
}
