// Stand-in for Minecraft's Quaternion (the host): a rotation, which the stand-in's drawing ignores.
package net.minecraft.util.math.vector;

public class Quaternion {
}
