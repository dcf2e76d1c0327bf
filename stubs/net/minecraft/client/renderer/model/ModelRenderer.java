// Stand-in for Minecraft's ModelRenderer (the host): a model part of boxes and children, each box
// drawn as six quads.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    private int textureOffsetX;
    private int textureOffsetY;
    private final List<float[]> cubeList = new ArrayList<>();
    private final List<ModelRenderer> childModels = new ArrayList<>();

    public ModelRenderer(Model model) {
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    /**
     * Stores only the origin, size and texture offset; delta and mirror are ignored, unlike
     * Minecraft, which builds the box's quads from them.
     */
    public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        cubeList.add(new float[]{x, y, z, width, height, depth, textureOffsetX, textureOffsetY});
        return this;
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    public void func_78792_a(ModelRenderer renderer) {
        childModels.add(renderer);
    }

    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn) {
        func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (!field_78806_j || cubeList.isEmpty() && childModels.isEmpty()) {
            return;
        }
        matrixStackIn.func_227860_a_();
        // Only the rotation point is applied here; the three rotation angles are not turned,
        // unlike Minecraft.
        matrixStackIn.func_227861_a_(field_78800_c / 16.0F, field_78797_d / 16.0F, field_78798_e / 16.0F);
        for (float[] box : cubeList) {
            for (int quad = 0; quad < 6; quad++) {
                for (int vertex = 0; vertex < 4; vertex++) {
                    // All 24 vertices of a box carry its origin, its texture offset as UV and an
                    // up normal.
                    bufferIn.func_225588_a_(box[0], box[1], box[2], red, green, blue, alpha, box[6], box[7], packedOverlayIn, packedLightIn, 0.0F, 1.0F, 0.0F);
                }
            }
        }
        for (ModelRenderer child : childModels) {
            child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        matrixStackIn.func_227865_b_();
    }
}
