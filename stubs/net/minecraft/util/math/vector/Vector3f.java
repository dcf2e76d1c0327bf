// Stand-in for Minecraft's Vector3f (the host): the axes the mod rotates about; the stand-in's drawing ignores rotations.
package net.minecraft.util.math.vector;

public final class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f();
    public static final Vector3f field_229180_c_ = new Vector3f();
    public static final Vector3f field_229181_d_ = new Vector3f();
    public static final Vector3f field_229182_e_ = new Vector3f();
    public static final Vector3f field_229183_f_ = new Vector3f();

    /**
     * Ignores degrees, unlike the game.
     */
    public Quaternion func_229187_a_(float degrees) {
        return new Quaternion();
    }
}
