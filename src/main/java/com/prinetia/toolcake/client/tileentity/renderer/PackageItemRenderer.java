/*
 * Draws the package item as a small box model. func_239207_a_ reads the contents through
 * PackageItem.getPackageItem and keeps the last stack. It then picks a scale, three offsets and
 * three rotations from the transform type and from the value that stack's func_190916_E returns.
 * It draws MediumPackageOpen when the package holds nothing and MediumPackageClosed otherwise,
 * both with the texture from getTexturePackage.
 */
package com.prinetia.toolcake.client.tileentity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.prinetia.toolcake.objects.items.PackageItem;

import java.util.List;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PackageItemRenderer extends ItemStackTileEntityRenderer {

	/**
	 * Builds a new ResourceLocation on every call, and both branches of func_239207_a_ draw with
	 * it.
	 */
	public ResourceLocation getTexturePackage() {
		return new ResourceLocation("toolcake:textures/render/cake/package_block.png");
	}

	public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
		List<ItemStack> list = PackageItem.getPackageItem(stack);
		// The last stack in the package decides the layout
		ItemStack itemstack = ItemStack.field_190927_a;
		// An empty list skips the loop and leaves itemstack as ItemStack.field_190927_a, so each
		// tier check below also tests !list.isEmpty() before trusting its value.
		for (int i = 0; i < list.size(); i ++) {
			itemstack = list.get(i);
		}

		// Defaults for any transform type not matched below, such as third-person or ground views:
		// offset (0.5, 2, 0.5), rotations 0, 180, 0 and size 1.
		double offsetX = 0.5D;
		double offsetY = 2D;
		double offsetZ = 0.5D;
		float rotationY = 0;
		float rotationZ = 180;
		float rotationX = 0;
		float size = 1;
		// GUI and FIXED views scale by tiers of the last stack's func_190916_E value: 1 gives 0.8,
		// 16 gives 1, 32 gives 1.2 and 64 gives 1.4, each with its own offsets.
		if (transformType == ItemCameraTransforms.TransformType.GUI) {
			if (itemstack.func_190916_E() == 1 && !list.isEmpty()) {
				size = 0.8F;
				offsetX = 0.3D;
				offsetY = 1.35D;
				offsetZ = 0.0D;
			} else if (itemstack.func_190916_E() == 16 && !list.isEmpty()) {
				size = 1;
				offsetX = 0.15D;
				offsetY = 1.35D;
				offsetZ = 0.0D;
			} else if (itemstack.func_190916_E() == 32 && !list.isEmpty()) {
				// Example: in the GUI, a package whose last stack reports 32 is drawn at size 1.2
				// and offset (0.05, 1.35, 0.0), then turned 160, 180 and 45 by the rotations set
				// after this chain.
				size = 1.2F;
				offsetX = 0.05D;
				offsetY = 1.35D;
				offsetZ = 0.0D;
			} else if (itemstack.func_190916_E() == 64 && !list.isEmpty()) {
				size = 1.4F;
				offsetX = 0;
				offsetY = 1.35D;
				offsetZ = 0.0D;
			} else {
				offsetX = 0.2D;
				offsetY = 1.4D;
				offsetZ = 0.5D;
			}
			rotationY = 160;
			rotationZ = 180;
			rotationX = 45;
		} else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND) {
			offsetX = 0.2D;
			offsetY = 1.3D;
			offsetZ = 1.0D;
			rotationY = 160;
			rotationZ = 180;
			rotationX = 45;
		} else if (transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND) {
			offsetX = 0.2D;
			offsetY = 1.3D;
			offsetZ = 1.0D;
			rotationY = 160;
			rotationZ = 180;
			rotationX = 45;
		} else if (transformType == ItemCameraTransforms.TransformType.FIXED) {
			// FIXED uses the same four tiers as GUI, but with negative z offsets and an X rotation
			// of 90.
			if (itemstack.func_190916_E() == 1 && !list.isEmpty()) {
				size = 0.8F;
				offsetX = 0.6D;
				offsetY = 0.6D;
				offsetZ = -0.8D;
			} else if (itemstack.func_190916_E() == 16 && !list.isEmpty()) {
				size = 1;
				offsetX = 0.51D;
				offsetY = 0.50D;
				offsetZ = -0.95D;
			} else if (itemstack.func_190916_E() == 32 && !list.isEmpty()) {
				size = 1.2F;
				offsetX = 0.42D;
				offsetY = 0.40D;
				offsetZ = -1.05D;
			} else if (itemstack.func_190916_E() == 64 && !list.isEmpty()) {
				size = 1.4F;
				offsetX = 0.37D;
				offsetY = 0.35D;
				offsetZ = -1.10D;
			} else {
				offsetX = 0.5D;
				offsetY = 0.5D;
				offsetZ = -1.0D;
			}

			rotationY = 0;
			rotationZ = 180;
			rotationX = 90;
		}

		// Only the closed branch passes size to matrixStack. The open model is always given 1, 1,
		// 1, so the tiers above can resize only non-empty packages.
		if (list.isEmpty()) {
			matrixStack.func_227860_a_();
			matrixStack.func_227862_a_(1, 1, 1);

			matrixStack.func_227861_a_(offsetX, offsetY, offsetZ);
			// Rotations are applied in the order Y, Z, X, each built from a Vector3f constant.
			// Swapping the order would change the final pose.
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotationY));
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotationZ));
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(rotationX));

			// A new MediumPackageOpen is constructed on every call.
			MediumPackageOpen package_item = new MediumPackageOpen();

			package_item.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(getTexturePackage())), combinedLight, combinedOverlay, 1, 1, 1, 1);
			matrixStack.func_227865_b_();
		} else {
			matrixStack.func_227860_a_();
			matrixStack.func_227862_a_(size, size, size);

			matrixStack.func_227861_a_(offsetX, offsetY, offsetZ);
			matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(rotationY));
			matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(rotationZ));
			matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(rotationX));

			MediumPackageClosed package_item = new MediumPackageClosed();

			package_item.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228644_e_(getTexturePackage())), combinedLight, combinedOverlay, 1, 1, 1, 1);
			matrixStack.func_227865_b_();
		}
	}

	@OnlyIn(Dist.CLIENT)
	public class MediumPackageClosed extends Model {
		private final ModelRenderer bone;

		public MediumPackageClosed() {
			super(RenderType::func_228640_c_);
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);


			bone.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns x, y and z, in that order, to the three fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public class MediumPackageOpen extends Model {
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;

		public MediumPackageOpen() {
			super(RenderType::func_228640_c_);
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);


			// A base of 8 by 1 by 8 plus three thin walls. The two side walls share the shape at
			// 14, 11 and differ only by the final true flag on the second.
			bone.func_78784_a(0, 23).func_228303_a_(-4.0F, -1.0F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(14, 11).func_228303_a_(3.0F, -3.0F, -4.0F, 1.0F, 2.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(14, 11).func_228303_a_(-4.0F, -3.0F, -4.0F, 1.0F, 2.0F, 8.0F, 0.0F, true);
			bone.func_78784_a(0, 11).func_228303_a_(-3.0F, -3.0F, -4.0F, 6.0F, 2.0F, 1.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -2.0F, 3.5F);
			bone.func_78792_a(bone4);
			// bone4 reuses the 6 by 2 by 1 wall shape at 0, 11 from the line above, but its own
			// angles are set first.
			setRotationAngle(bone4, 0.0F, 3.1416F, 0.0F);
			bone4.func_78784_a(0, 11).func_228303_a_(-3.0F, -1.0F, -0.5F, 6.0F, 2.0F, 1.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -3.0F, -4.0F);
			bone.func_78792_a(bone2);
			// bone2 and bone3 sit at z -4 and 4 with angles 1.0036 and -1.0036, so their 8 by 4 by
			// 1 pieces mirror each other.
			setRotationAngle(bone2, 1.0036F, 0.0F, 0.0F);


			bone5 = new ModelRenderer(this);
			// bone5 is nested under bone2, so its angle applies on top of bone2's tilt.
			bone5.func_78793_a(0.01F, -1.1566F, 0.0373F);
			bone2.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 3.1416F, 0.0F);
			bone5.func_78784_a(0, 14).func_228303_a_(-4.0F, -2.0F, -0.5F, 8.0F, 4.0F, 1.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -3.0F, 4.0F);
			bone.func_78792_a(bone3);
			setRotationAngle(bone3, -1.0036F, 0.0F, 0.0F);
			bone3.func_78784_a(0, 14).func_228303_a_(-3.99F, -3.1566F, -0.5373F, 8.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public class PackageBlock extends Model {
		private final ModelRenderer bone;

		public PackageBlock() {
			super(RenderType::func_228640_c_);
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);


			bone.func_78784_a(0, 40).func_228303_a_(-7.0F, -8.0F, -8.0F, 15.0F, 8.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
