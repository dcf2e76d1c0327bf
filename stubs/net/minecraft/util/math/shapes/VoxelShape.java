// Stand-in for Minecraft's VoxelShape (the host): a union of boxes in block-local coordinates.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    /** The first hit of the segment start to end on this shape placed at pos, in world coordinates. */
    public BlockRayTraceResult func_212433_a(Vector3d start, Vector3d end, BlockPos pos) {
        // A segment starting inside the shape misses here; the game reports an inside hit.
        double best = Double.MAX_VALUE;
        Direction face = null;
        for (AxisAlignedBB box : boxes) {
            Object[] hit = box.func_186670_a(pos).intersect(start, end);
            if (hit != null && (double) hit[0] < best) {
                best = (double) hit[0];
                face = (Direction) hit[1];
            }
        }
        if (face == null) {
            return null;
        }
        Vector3d hitVec = start.func_72441_c((end.field_72450_a - start.field_72450_a) * best,
                (end.field_72448_b - start.field_72448_b) * best, (end.field_72449_c - start.field_72449_c) * best);
        return new BlockRayTraceResult(hitVec, face, pos, false);
    }
}
