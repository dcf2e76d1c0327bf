/*
 * Client-side render layer that draws an extra pie model on a living entity while its legs slot
 * holds the cake block's item. The render method checks shouldRender, then poses the pie model
 * like the parent model and draws it with the texture from getPieTexture. Both hooks take the
 * entity as well as the stack, though here the check uses only the stack and the texture is fixed.
 */
package com.prinetia.toolcake.client.player.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.prinetia.toolcake.init.BlockInit;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PieJokeLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("toolcake:textures/render/american_pie_player.png");
    /**
     * One model instance per layer, reposed before every draw.
     */
    private final AmericanPieModel<T> pieModel = new AmericanPieModel<>();

    public PieJokeLayer(IEntityRenderer<T, M> rendererIn) {

        super(rendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EquipmentSlotType.LEGS);

        if (shouldRender(itemstack, entitylivingbaseIn)) {

            // The matrix is pushed before the small z shift and popped after drawing, so the
            // offset stays local to this layer and does not move later layers.
            matrixStackIn.func_227860_a_();
            matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.125D);
            // Copies the parent model's attributes into the pie model, then applies the limb and
            // head angles, so the pie follows the body's pose.
            this.func_215332_c().func_217111_a(this.pieModel);
            this.pieModel.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // The final flag is read from the worn stack itself, so the buffer follows that item's
            // glint state.
            IVertexBuilder ivertexbuilder = ItemRenderer.func_239386_a_(bufferIn, RenderType.func_239263_a_(getPieTexture(itemstack, entitylivingbaseIn)), false, itemstack.func_77962_s());
            // No overlay tint and white, fully opaque colour factors, so the texture is drawn
            // unchanged.
            this.pieModel.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            matrixStackIn.func_227865_b_();
        }
    }

    // Rendered only while the cake item is worn in the legs slot
    public boolean shouldRender(ItemStack stack, T entity) {
        return stack.func_77973_b() == BlockInit.CAKE.get().func_199767_j();
    }

    public ResourceLocation getPieTexture(ItemStack stack, T entity) {
        return TEXTURE_LOCATION;
    }
}
