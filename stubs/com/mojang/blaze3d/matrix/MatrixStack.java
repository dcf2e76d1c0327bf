// Stand-in for Blaze3D's MatrixStack (the host): pushed and popped entries of translation and scale
// (rotations are taken and not computed: nothing is drawn to pixels).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public MatrixStack() {
        stack.add(new double[]{0, 0, 0, 1, 1, 1});
    }

    public void func_227861_a_(double x, double y, double z) {
        double[] last = stack.getLast();
        last[0] += x * last[3];
        last[1] += y * last[4];
        last[2] += z * last[5];
    }

    public void func_227862_a_(float x, float y, float z) {
        double[] last = stack.getLast();
        last[3] *= x;
        last[4] *= y;
        last[5] *= z;
    }

    /**
     * Ignores the rotation, which Blaze3D applies to the top entry.
     */
    public void func_227863_a_(Quaternion quaternion) {
    }

    public void func_227860_a_() {
        stack.addLast(stack.getLast().clone());
    }

    public void func_227865_b_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Popped the last entry of the matrix stack");
        }
        stack.removeLast();
    }

    /** True when every push has been popped. */
    public boolean func_227867_d_() {
        return stack.size() == 1;
    }

    /** The current translation, x, y and z. */
    public double[] translation() {
        double[] last = stack.getLast();
        return new double[]{last[0], last[1], last[2]};
    }
}
