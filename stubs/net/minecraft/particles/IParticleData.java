// Stand-in for Minecraft's IParticleData (the host): only what this mod calls.
package net.minecraft.particles;

public interface IParticleData {
}
