// Stand-in for Minecraft's Entity (the host): world, position, rotation and where it looks.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    public float field_70125_A;
    protected final Random field_70146_Z = new Random();
    private double posX;
    private double posY;
    private double posZ;
    private boolean crouching;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public Entity getEntity() {
        return this;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x;
        double dy = posY - y;
        double dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Eye height is 0 here for any entity that does not override it; Minecraft's comes from the
     * entity's size.
     */
    public float func_70047_e() {
        return 0.0F;
    }

    public final Vector3d func_174824_e(float partialTicks) {
        return new Vector3d(posX, posY + func_70047_e(), posZ);
    }

    /** The unit vector the entity looks along, from its pitch and yaw (yaw 0 looks south, +z). */
    public final Vector3d func_70040_Z() {
        double pitch = field_70125_A * Math.PI / 180.0D;
        double yaw = -field_70177_z * Math.PI / 180.0D;
        return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    /**
     * Always false here, since nothing sets crouching.
     */
    public boolean func_213453_ef() {
        return crouching;
    }

    public boolean func_225608_bj_() {
        return crouching;
    }
}
