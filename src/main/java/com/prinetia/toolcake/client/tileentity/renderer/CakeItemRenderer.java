/*
 * Draws the cake item in every view by reading flags from the stack's NBT and choosing one of two
 * looks. When InBox is false, it fetches eight baked slice models whose names end in the stack's
 * NoCheat number. It then draws each slice that its flag leaves visible, all under one shared
 * transform. When InBox is true, it instead draws the single-box PackageBlock model with the
 * package texture, scaled, moved and turned for each view type. Each path opens a transform on the
 * matrix stack before drawing and closes it afterwards, so its changes do not carry over to later
 * rendering.
 */
package com.prinetia.toolcake.client.tileentity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CakeItemRenderer extends ItemStackTileEntityRenderer {

    /**
     * Builds a new location on each call; the box path turns it into the render type whose buffer
     * the PackageBlock is drawn into.
     */
    public ResourceLocation getTexturePackage() {
        return new ResourceLocation("toolcake:textures/render/cake/package_block.png");
    }

    /**
     * Keeps no state between calls: everything it draws is worked out each time from the stack's
     * tag and the view type, and a fresh PackageBlock is built on every boxed draw.
     */
    @Override
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {

        CompoundNBT nbt = stack.func_77978_p();
        // Flags may sit at the top level of the tag or inside the nested BlockEntityTag compound;
        // the nested one wins when both exist.
        CompoundNBT blockEntityTag = stack.func_179543_a("BlockEntityTag");

        // Starts empty so that a stack with no tag still gets working defaults: not in a box,
        // NoCheat 0, and every slice shown.
        CompoundNBT tag = new CompoundNBT();

        if(nbt != null && blockEntityTag == null) {
            tag = nbt;

        } else if(nbt != null && blockEntityTag != null){
            tag = blockEntityTag;

        }

        // A missing key falls back to a default rather than failing; with no InBox key the loose
        // cake is drawn.
        boolean inbox = (tag.func_74764_b("InBox") ? tag.func_74767_n("InBox") : false);
        // NoCheat picks the model set: a value of 3 gives the names toolcake:cake_n3,
        // toolcake:cake_ne3 and so on, each with the inventory variant, while a missing key gives
        // 0 and cake_n0.
        int cakeValue = tag.func_74764_b("NoCheat") ? tag.func_74762_e("NoCheat") : 0;

        /*
         * These ModelResourceLocations define..
         *
         * .. which json files will the model be looking for
         */

        ModelResourceLocation modelLocationN = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_n" + cakeValue), "inventory");
        // All eight baked slice models are looked up on every call before InBox is checked, so the
        // lookups also happen when only the box is drawn.
        IBakedModel bakedModelN = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationN);

        ModelResourceLocation modelLocationNE = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_ne" + cakeValue), "inventory");
        IBakedModel bakedModelNE = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationNE);

        ModelResourceLocation modelLocationE = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_e" + cakeValue), "inventory");
        IBakedModel bakedModelE = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationE);

        ModelResourceLocation modelLocationSE = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_se" + cakeValue), "inventory");
        IBakedModel bakedModelSE = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationSE);

        ModelResourceLocation modelLocationS = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_s" + cakeValue), "inventory");
        IBakedModel bakedModelS = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationS);

        ModelResourceLocation modelLocationSW = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_sw" + cakeValue), "inventory");
        IBakedModel bakedModelSW = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationSW);

        ModelResourceLocation modelLocationW = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_w" + cakeValue), "inventory");
        IBakedModel bakedModelW = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationW);

        ModelResourceLocation modelLocationNW = new ModelResourceLocation(new ResourceLocation("toolcake", "cake_nw" + cakeValue), "inventory");
        IBakedModel bakedModelNW = Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178083_a().func_174953_a(modelLocationNW);

        // A slice is hidden only when its key, such as NS for the north slice or NWS for
        // north-west, is present and false; an absent key shows the slice. The conditional
        // operator binds looser than &&, so both tests gate the read.
        boolean shouldRenderN = tag != null && tag.func_74764_b("NS") ? tag.func_74767_n("NS") : true;
        boolean shouldRenderNE = tag != null && tag.func_74764_b("NES") ? tag.func_74767_n("NES") : true;
        boolean shouldRenderE = tag != null && tag.func_74764_b("ES") ? tag.func_74767_n("ES") : true;
        boolean shouldRenderSE = tag != null && tag.func_74764_b("SES") ? tag.func_74767_n("SES") : true;
        boolean shouldRenderS = tag != null && tag.func_74764_b("SS") ? tag.func_74767_n("SS") : true;
        boolean shouldRenderSW = tag != null && tag.func_74764_b("SWS") ? tag.func_74767_n("SWS") : true;
        boolean shouldRenderW = tag != null && tag.func_74764_b("WS") ? tag.func_74767_n("WS") : true;
        boolean shouldRenderNW = tag != null && tag.func_74764_b("NWS") ? tag.func_74767_n("NWS") : true;

        // Defaults for views not named below; the loose path uses them unchanged, and the box path
        // keeps them for any view it does not list, such as HEAD.
        double offsetX = 0.5;
        double offsetY = 0.5;
        double offsetZ = 0.5;
        float rotationY = 0;
        float rotationZ = 0;
        float rotationX = 0;

        // For the loose cake every listed view still ends with offsets of 0.5 and no rotation, so
        // the cake is placed the same way in all views.
        if (transformType == ItemCameraTransforms.TransformType.GUI) {
            offsetX = 0.5;
            offsetY = 0.5;
            offsetZ = 0.5;

        } else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND) {
            offsetX = 0.5;
            offsetY = 0.5;
            offsetZ = 0.5;
            rotationY = 0;

        } else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND) {
            offsetX = 0.5;
            offsetY = 0.5;
            offsetZ = 0.5;
            rotationY = 0;
            rotationZ = 0;
            rotationX = 0;

        } else if (transformType == ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND) {
            offsetX = 0.5;
            offsetY = 0.5;
            offsetZ = 0.5;
            rotationY = 0;
            rotationZ = 0;
            rotationX = 0;

        } else if (transformType == ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND) {
            offsetX = 0.5;
            offsetY = 0.5;
            offsetZ = 0.5;
            rotationY = 0;
            rotationZ = 0;
            rotationX = 0;
        }

        if (!inbox) {
            matrixStack.func_227860_a_();
            // A scale of 1 leaves the size unchanged, so the 0.5 offsets move the slices half a
            // unit along each axis.
            matrixStack.func_227862_a_(1, 1, 1);
            matrixStack.func_227861_a_(offsetX, offsetY, offsetZ);
            // Turns are applied about Y, then Z, then X; changing this order changes the final
            // pose whenever more than one angle is non-zero.
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotationY));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotationZ));
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(rotationX));

            // Every visible slice is drawn with the same stack, lighting and overlay, so all
            // slices share one pose and must line up through their own model geometry.
            if(shouldRenderN) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelN);
            }

            if(shouldRenderNW) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelNW);
            }

            if(shouldRenderNE) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelNE);
            }

            if(shouldRenderE) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelE);
            }

            if(shouldRenderW) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelW);
            }

            if(shouldRenderSE) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelSE);
            }

            if(shouldRenderSW) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelSW);
            }

            if(shouldRenderS) {
                Minecraft.func_71410_x().func_175599_af().func_229111_a_(stack, transformType, false, matrixStack, buffer, combinedLight, combinedOverlay, bakedModelS);
            }

            // Closes the transform opened for the slices; without it, everything rendered after
            // this item would be shifted.
            matrixStack.func_227865_b_();

        } else {

            // The box keeps a size of 1 for views without a case below.
            float size = 1;

            // Each case sets the size, offsets and angles for one view; the left and right hands
            // share the same numbers in both first and third person.
            if (transformType == ItemCameraTransforms.TransformType.GUI) {
                size = .7f;
                offsetX = .4;
                offsetY = 1.6;
                offsetZ = .5;
                rotationY = 160;
                rotationZ = 180;
                rotationX = 45;

            } else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND) {
                size = .7f;
                offsetX = 1.5;
                offsetY = -.2;
                offsetZ = -1;
                rotationY = 90;
                rotationZ = 30;
                rotationX = 0;

            } else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND) {
                size = .7f;
                offsetX = 1.5;
                offsetY = -.2;
                offsetZ = -1;
                rotationY = 90;
                rotationZ = 30;
                rotationX = 0;

            } else if (transformType == ItemCameraTransforms.TransformType.FIXED) {
                size = .7f;
                offsetX = .74;
                offsetY = .72;
                offsetZ = -.65;
                rotationY = 0;
                rotationZ = 180;
                rotationX = 90;

            } else if (transformType == ItemCameraTransforms.TransformType.GROUND) {
                // GROUND leaves every offset at zero, so only the 0.7 scale and the two 45 turns
                // move the box.
                size = .7f;
                offsetX = 0;
                offsetY = 0;
                offsetZ = 0;
                rotationY = 45;
                rotationZ = 0;
                rotationX = 45;

            } else if (transformType == ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND) {
                // Third-person views use the smallest scale, 0.5, so a Y offset of 1.44 moves the
                // box 0.72 units.
                size = .5f;
                offsetX = 1;
                offsetY = 1.44;
                offsetZ = -.1;
                rotationY = 45;
                rotationZ = 90;
                rotationX = 45;

            } else if (transformType == ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND) {
                size = .5f;
                offsetX = 1;
                offsetY = 1.44;
                offsetZ = -.1;
                rotationY = 45;
                rotationZ = 90;
                rotationX = 45;
            }

            matrixStack.func_227860_a_();
            // Scaling happens before translating, so the offsets are in scaled units. For GUI, offsetY
            // = 1.6 at size 0.7 moves the box 1.12 units.
            matrixStack.func_227862_a_(size, size, size);
            matrixStack.func_227861_a_(offsetX, offsetY, offsetZ);
            matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotationY));
            matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotationZ));
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(rotationX));

            // The model's own render type factory is not used here, because the buffer comes from
            // the render type built for the package texture.
            PackageBlock package_block = new PackageBlock();
            // The four colour values of 1.0 are not passed on by PackageBlock's render, which
            // draws its part with only the stack, buffer, light and overlay.
            package_block.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(getTexturePackage())), combinedLight, combinedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);
            matrixStack.func_227865_b_();
        }
    }

    /**
     * Inner non-static class, so each instance is tied to a CakeItemRenderer; it is marked as
     * client-only.
     */
    @OnlyIn(Dist.CLIENT)
    public class PackageBlock extends Model {

        /**
         * The only part of the model; it holds the package box.
         */
        private final ModelRenderer bone;

        public PackageBlock() {
            super(RenderType::func_228640_c_);
            // The 64 by 64 sheet that the box's texture offset is measured against.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // The box corner is at -7, -8, -8 with sizes 15, 8 and 16, so it spans x -7 to 8, y -8
            // to 0 and z -8 to 8; its texture starts at 0, 40 on the sheet.
            bone.func_78784_a(0, 40).func_228303_a_(-7.0F, -8.0F, -8.0F, 15.0F, 8.0F, 16.0F, 0.0F, false);

        }

        /**
         * Draws only the single part, so this model has no per-call tinting.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three given values into the part's three angle fields, in x, y, z order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
