// Stand-in for Minecraft's BlockRayTraceResult (the host): a hit on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Lacks Minecraft's hit type, which tells a BLOCK hit from a MISS.
 */
public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean inside;

    public BlockRayTraceResult(Vector3d hitVec, Direction faceIn, BlockPos posIn, boolean isInside) {
        super(hitVec);
        this.face = faceIn;
        this.pos = posIn;
        this.inside = isInside;
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    public Direction func_216354_b() {
        return face;
    }

    public boolean func_216353_d() {
        return inside;
    }
}
