// Stand-in for Minecraft's IBlockReader (the host): only what this mod calls.
package net.minecraft.world;

public interface IBlockReader {
}
