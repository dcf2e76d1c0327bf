package com.prinetia.toolcake.client.player.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The "American Pie" cake worn on the legs: a pie around the hips, on a 64x64 texture. Its pivot
 * follows the hips, which move back when the entity crouches.
 */
@OnlyIn(Dist.CLIENT)
public class AmericanPieModel<T extends LivingEntity> extends EntityModel<T> {

    private final ModelRenderer pie;

    public AmericanPieModel() {

        // In box UV layout the 10x4x6 body takes 2*(10+6) by 6+4 pixels, 32x10 from (0, 0), so the
        // top's texture starts at row 10.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.pie = new ModelRenderer(this);
        this.pie.func_78793_a(0.0F, 12.0F, 0.0F);
        this.pie.func_78784_a(0, 0).func_228303_a_(-5.0F, -3.0F, -3.0F, 10.0F, 4.0F, 6.0F, 0.0F, false);
        // A flat 8x1x4 top, one unit in from each side, resting on the body's upper face at -3.
        this.pie.func_78784_a(0, 10).func_228303_a_(-4.0F, -4.0F, -2.0F, 8.0F, 1.0F, 4.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The hips sit at the bottom of the body, which leans forward while crouching.
        if (entityIn.func_213453_ef()) {
            // Crouching moves the pivot 4 back and 0.2 down, and tilts the pie 0.5 radians (about
            // 29 degrees) with the body.
            this.pie.func_78793_a(0.0F, 12.2F, 4.0F);
            setRotationAngle(this.pie, 0.5F, 0.0F, 0.0F);
        } else {
            // Position and angles stay set between calls, so the standing pose must be written
            // back each time.
            this.pie.func_78793_a(0.0F, 12.0F, 0.0F);
            setRotationAngle(this.pie, 0.0F, 0.0F, 0.0F);
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.pie.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Angles in radians, about the x, y and z axes.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
