/*
 * Draws a cake block on the client and works out which of its eight slices the viewer's look ray
 * touches. Each frame the render method reads the block's state from CakeTileEntity: cake name,
 * bites, which slices remain, whether an item or package is stored, and whether it is boxed or has
 * a spatula in it. It also reads the viewer's held item and reach. For every remaining slice it
 * traces the look ray against that slice's hit shape from the direction arrays. When the ray hits
 * and the held item qualifies, the slice is drawn slightly raised with a spatula preview. The
 * nested Model classes hold the box geometry for the slices, the two spatula poses and the two
 * package boxes.
 */
package com.prinetia.toolcake.client.tileentity.renderer;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.tileentity.CakeTileEntity;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

/**
 * The type parameter accepts any block entity, but the render method casts its argument to
 * CakeTileEntity. This renderer must therefore only be bound to that type, or rendering throws
 * ClassCastException.
 */
@OnlyIn(Dist.CLIENT)
public class CakeRenderer<T extends TileEntity> extends TileEntityRenderer<T> {

	/**
	 * Per-slice hit shapes, indexed by the shape value from the render method: 0 for every cake
	 * but Ring Cake, 1 for Ring Cake. The boxes are in sixteenths of a block and each is 8.01
	 * high, the half-block height of the models. They mirror the model boxes through the
	 * 180-degree flip: block x = 8 - model x and block z = 8 + model z. For example, North's box x
	 * -3..3, z -7..-5 becomes x 5..11, z 1..3 here. Each stream has at least two boxes, so get()
	 * on the reduced result has a value.
	 */
	private static final VoxelShape[] N = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(5, 0, 1, 11, 8.01, 3),
					Block.func_208617_a(6, 0, 3, 10, 8.01, 5),
					Block.func_208617_a(7, 0, 5, 9, 8.01, 7)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(5, 0, 1, 11, 8.01, 3),
							Block.func_208617_a(6, 0, 3, 10, 8.01, 5)	
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),
	};

	/**
	 * Index 0 unions five boxes, index 1 only three. The two left out, (9,5)-(11,7) and
	 * (8,7)-(9,8), are the boxes the NorthEast model adds only when full is true. Ring Cake's
	 * shape therefore matches what is drawn for it.
	 */
	private static final VoxelShape[] NE = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(11, 0, 1, 15, 8.01, 5),
					Block.func_208617_a(9, 0, 5, 11, 8.01, 7),	
					Block.func_208617_a(8, 0, 7, 9, 8.01, 8),
					Block.func_208617_a(10, 0, 3, 11, 8.01, 5),
					Block.func_208617_a(11, 0, 5, 13, 8.01, 6)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(11, 0, 1, 15, 8.01, 5),
							Block.func_208617_a(10, 0, 3, 11, 8.01, 5),
							Block.func_208617_a(11, 0, 5, 13, 8.01, 6)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get() 

	};

	/**
	 * The east slice lies at high block x because the model's negative x is mirrored. Model East's
	 * outer box at x -7..-5 lands at 13..15 here.
	 */
	private static final VoxelShape[] E = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(9, 0, 7, 11, 8.01, 9),
					Block.func_208617_a(11, 0, 6, 13, 8.01, 10),
					Block.func_208617_a(13, 0, 5, 15, 8.01, 11)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(11, 0, 6, 13, 8.01, 10),
							Block.func_208617_a(13, 0, 5, 15, 8.01, 11)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get()
	};

	/**
	 * The same layout as the north-east set, mirrored in z. Ring Cake keeps the outer corner and
	 * the two small side boxes.
	 */
	private static final VoxelShape[] SE = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(11, 0, 11, 15, 8.01, 15),
					Block.func_208617_a(9, 0, 9, 11, 8.01, 11),
					Block.func_208617_a(8, 0, 8, 9, 8.01, 9),
					Block.func_208617_a(10, 0, 11, 11, 8.01, 13),
					Block.func_208617_a(11, 0, 10, 13, 8.01, 11)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(11, 0, 11, 15, 8.01, 15),
							Block.func_208617_a(11, 0, 10, 13, 8.01, 11),
							Block.func_208617_a(10, 0, 11, 11, 8.01, 13)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get()
	};

	/**
	 * Mirror of the north set across the block's centre line in z. Index 1 lacks the 7..9 by 9..11
	 * box that South adds only when full.
	 */
	private static final VoxelShape[] S = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(5, 0, 13, 11, 8.01, 15),
					Block.func_208617_a(6, 0, 11, 10, 8.01, 13),
					Block.func_208617_a(7, 0, 9, 9, 8.01, 11)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(5, 0, 13, 11, 8.01, 15),
							Block.func_208617_a(6, 0, 11, 10, 8.01, 13)	
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),
	};

	/**
	 * South-west shapes, with x near 1..7 and z near 8..15. Index 1 keeps the three outer boxes
	 * and drops the two boxes nearest the centre.
	 */
	private static final VoxelShape[] SW = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(1, 0, 11, 5, 8.01, 15),
					Block.func_208617_a(5, 0, 9, 7, 8.01, 11),
					Block.func_208617_a(7, 0, 8, 8, 8.01, 9),
					Block.func_208617_a(5, 0, 11, 6, 8.01, 13),
					Block.func_208617_a(3, 0, 10, 5, 8.01, 11)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(1, 0, 11, 5, 8.01, 15),
							Block.func_208617_a(5, 0, 11, 6, 8.01, 13),
							Block.func_208617_a(3, 0, 10, 5, 8.01, 11)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get()

	};

	/**
	 * West slice hit shapes. Index 1 drops the innermost 5..7 by 7..9 box, as West does when full
	 * is false.
	 */
	private static final VoxelShape[] W = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(5, 0, 7, 7, 8.01, 9),
					Block.func_208617_a(3, 0, 6, 5, 8.01, 10),
					Block.func_208617_a(1, 0, 5, 3, 8.01, 11)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(3, 0, 6, 5, 8.01, 10),
							Block.func_208617_a(1, 0, 5, 3, 8.01, 11)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get()

	};

	/**
	 * North-west corner shapes. The corner box (1,1)-(5,5) is present in both entries, so a Ring
	 * Cake slice can still be hit at its outer corner.
	 */
	private static final VoxelShape[] NW = {

			/**Cake 0*/
			Stream.of(
					Block.func_208617_a(1, 0, 1, 5, 8.01, 5),
					Block.func_208617_a(5, 0, 5, 7, 8.01, 7),
					Block.func_208617_a(7, 0, 7, 8, 8.01, 8),
					Block.func_208617_a(5, 0, 3, 6, 8.01, 5),
					Block.func_208617_a(3, 0, 5, 5, 8.01, 6)
					).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get(),

					/**Ring Cake 1*/
					Stream.of(
							Block.func_208617_a(1, 0, 1, 5, 8.01, 5),
							Block.func_208617_a(5, 0, 3, 6, 8.01, 5),
							Block.func_208617_a(3, 0, 5, 5, 8.01, 6)
							).reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get()							
	};

	/**
	 * Keeps the dispatcher by passing it to TileEntityRenderer; the renderer holds no other
	 * per-instance state.
	 */
	public CakeRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
		super(rendererDispatcherIn);
	}

	//cake selection: only hits on the top face count
	@Nullable
	protected RayTraceResult rayTrace(BlockPos pos, Vector3d start, Vector3d end, VoxelShape boundingBox, int bites) {

		// Traces the segment start to end against the given shape placed at pos. The bites
		// argument plays no part in the result.
		BlockRayTraceResult result = boundingBox.func_212433_a(start, end, pos);

		// A miss yields null, which every caller reads as "this slice is not targeted".
		if(result == null) {

			return null;
		}
		else {
			// Only a hit whose face index is 1 is kept; the existing note calls it the top face. A
			// look ray entering through a side wall therefore targets no slice, even if it touches
			// the shape.
			if(result.func_216354_b().func_176745_a() == 1) {

				// Rebuilds the hit with its vector shifted by the block's x, y and z coordinates.
				// Face, position and the inside flag are copied from the raw result.
				return new BlockRayTraceResult(result.func_216347_e()
						.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), result.func_216354_b(), pos, result.func_216353_d());
			}
			else {
				// A hit on any other face is dropped just like a miss, so side hits never trigger
				// the lift or spatula preview.
				return null;
			}
		}
	}

	/**
	 * Maps a cake index to its texture path. The order 0..7 matches the cakeNames list in the
	 * render method, so "Pride Cake", at list position 5, gets pride_cake.png.
	 */
	public ResourceLocation getTexture(int index) {

		switch(index) {
		case 0:
			return new ResourceLocation("toolcake:textures/render/cake/cake.png");
		case 1:
			return new ResourceLocation("toolcake:textures/render/cake/apple_pie.png");
		case 2:
			return new ResourceLocation("toolcake:textures/render/cake/chocolate_cake.png");
		case 3:
			return new ResourceLocation("toolcake:textures/render/cake/american_pie.png");
		case 4:
			return new ResourceLocation("toolcake:textures/render/cake/princess_cake.png");
		case 5:
			return new ResourceLocation("toolcake:textures/render/cake/pride_cake.png");
		case 6:
			return new ResourceLocation("toolcake:textures/render/cake/cream_pie.png");
		case 7:
			return new ResourceLocation("toolcake:textures/render/cake/ring_cake.png");
		// Any index outside 0..7, such as -1 or 8, falls back to the plain cake texture instead of
		// failing.
		default:
			return new ResourceLocation("toolcake:textures/render/cake/cake.png");
		}
	}
	/**
	 * Shared by both spatula models and the spatula preview.
	 */
	public ResourceLocation getTextureSpatula() {

		return new ResourceLocation("toolcake:textures/render/cake/spatula.png");
	}

	/**
	 * Used for the boxed cake and for a package stored in the cake.
	 */
	public ResourceLocation getTexturePackage() {

		return new ResourceLocation("toolcake:textures/render/cake/package_block.png");
	}


	/** Checks whether the player's inventory holds a cake spatula.
	 * 
	 * @param player
	 * @return true if a cake spatula was found
	 */
	public boolean matches(PlayerEntity player) {
		boolean hasSpatula = false;
		Item item = ItemInit.CAKE_SPATULA.get();
		// Walks every inventory slot without stopping at the first match, so the result is the
		// same with one spatula or several. An inventory with no spatula returns false.
		for(int j = 0; j < player.field_71071_by.func_70302_i_(); ++j) {
			ItemStack itemstack = player.field_71071_by.func_70301_a(j);
			if(itemstack.func_77973_b() == item) {
				hasSpatula = true;
			}
		}
		return hasSpatula;
	}

	//rendering function
	@Override
	public void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {

		// The list order is the texture index order in getTexture. indexOf below turns a name into
		// the index used for texture selection and for the full flag.
		List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie",
				"Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");

		// The camera entity supplies the eye position and look direction for the slice ray traces
		// below.
		Entity entity = Minecraft.func_71410_x().func_175606_aa();

		// The camera entity is the player, or another entity a spectator looks through; the held
		// item and the reach are then the client player's.
		PlayerEntity player = entity instanceof PlayerEntity ? (PlayerEntity) entity : Minecraft.func_71410_x().field_71439_g;
		// The main-hand stack's tag may be null, for example on an untagged stack. Each read of
		// nbt below is guarded against that.
		CompoundNBT nbt = player.func_184614_ca().func_77978_p();

		int shape = 0;
		int supporter = 0;
		int goldspatula = 0;

		// Golden is read only when present. A missing key keeps 0, and a stored false also gives
		// 0.
		if (nbt != null && nbt.func_74764_b("Golden")) {
			goldspatula = nbt.func_74767_n("Golden") ? 1 : 0;
		}

		String cakeName = ((CakeTileEntity) tileEntityIn).getName();
		// Only the exact name "Ring Cake" selects index 1 of the hit-shape arrays; every other
		// name uses index 0.
		shape = ((CakeTileEntity)   tileEntityIn).getName().equals("Ring Cake") ? 1 : 0;
		// An unknown name falls back to index 0. Example: "Chocolate Cake" gives 2 and so
		// chocolate_cake.png, while an empty or misspelt name gives 0 and cake.png.
		int cakeIndex = cakeNames.contains(cakeName) ? cakeNames.indexOf(cakeName) : 0;
		// Index 7 is Ring Cake, whose slice models then leave out their inner boxes. This keeps
		// the drawing consistent with shape index 1.
		boolean full = (cakeIndex != 7);

		int bites = ((CakeTileEntity)tileEntityIn).bites;

		//stat related
		boolean n = ((CakeTileEntity)tileEntityIn).n_slice;
		boolean ne = ((CakeTileEntity)tileEntityIn).ne_slice;
		boolean e = ((CakeTileEntity)tileEntityIn).e_slice;
		boolean se = ((CakeTileEntity)tileEntityIn).se_slice;
		boolean s = ((CakeTileEntity)tileEntityIn).s_slice;
		boolean sw = ((CakeTileEntity)tileEntityIn).sw_slice;
		boolean w = ((CakeTileEntity)tileEntityIn).w_slice;
		boolean nw = ((CakeTileEntity)tileEntityIn).nw_slice;
		// The eight slice flags decide which slice models are drawn. inside marks a stored item or
		// package, and spatula marks a spatula already placed in the cake.
		boolean inside = ((CakeTileEntity)tileEntityIn).hasiteminside;
		boolean spatula = ((CakeTileEntity)tileEntityIn).spatula();

		// Read once and used by both the item-display branch and the package branch.
		ItemStack storedItem = ((CakeTileEntity)tileEntityIn).getItem();

		//degree related
		float degree_n = 0.0F;
		// Angles used to turn the spatula preview toward each slice. They step by 45 degrees:
		// north 0, north-west 45, west 90, and so on to north-east at 315.
		float degree_ne = 315.0F;
		float degree_e = 270.0F;
		float degree_se = 225.0F;
		float degree_s = 180.0F;
		float degree_sw = 135.0F;
		float degree_w = 90.0F;
		float degree_nw = 45.0F;

		//spatula related
		float nesw = 1.5F;

		//player related
		Vector3d playerEyes = entity.func_174824_e(1.0F);
		// The look ray runs from the eyes for reach blocks along the look vector. With the eyes at
		// (10, 65.62, 10), look (0, -1, 0) and reach 5, the end is (10, 60.62, 10).
		Vector3d playerLook = entity.func_70040_Z();
		double reach = player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_111126_e();
		Vector3d lookEnd = playerEyes.func_72441_c(playerLook.field_72450_a * reach, playerLook.field_72448_b * reach, playerLook.field_72449_c * reach);
		// The block position places each hit shape in the world for the rayTrace calls.
		BlockPos pos = tileEntityIn.func_174877_v();
		// The item display sits 0.3 up from the block's base at 0.375 scale.
		double height_item = 0.3;
		float tilt_item = 90.0F;
		float scale_item = 0.375F;
		// A lifted slice is translated to 1.55 instead of 1.5, so after the flip it is drawn 0.05
		// blocks higher than the resting slices.
		double height_cake = 1.55;

		//if the player is holding a spatula in its hand, it will see a "preview" of the spatula in the cake
		boolean hasSpatulaInHand = player.func_184614_ca().func_77973_b() == ItemInit.CAKE_SPATULA.get();
		//whether the cake is packed inside a box
		boolean inbox = ((CakeTileEntity)tileEntityIn).insideBox();
		//the held item needs CakeType 8 to lift a slice with the spatula
		boolean canliftspatula = nbt != null && nbt.func_74762_e("CakeType") == 8 ? true : false;

		//rendering
		if(inside) {
			// The item branch below requires inside, so a displayed item always uses tilt 0 and
			// this scale.
			tilt_item = 0.0F;
			scale_item = 0.375F;
		}

		// A boxed cake draws only the package block: no slices, spatula or stored item appear
		// while inbox is true.
		if(inbox) {
			matrixStackIn.func_227860_a_();
			matrixStackIn.func_227861_a_(0.5, 1.5, 0.5);
			// Parts are built with y growing downward; a 180-degree turn flips them upright, with
			// translation 1.5 bringing their base to the block floor. The same translate, flip and
			// unit scale start each part below.
			matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
			matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
			matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0.0F));
			matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
			CakeRenderer.PackageBlock package_block = new CakeRenderer.PackageBlock();
			// The push before and the pop after each part keep every transform local, so later
			// parts start from the caller's matrix.
			package_block.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexturePackage())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
			matrixStackIn.func_227865_b_();
		}
		else {
			// A spatula already in the cake is drawn first, independent of which slices remain.
			if(spatula) {	
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, NE[shape], bites) != null && hasSpatulaInHand && !spatula ?
						height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				// Built with supporter, which this method sets to 0 and never changes, so the else
				// texture rows in SpatulaInCake are used.
				CakeRenderer.SpatulaInCake spatula_in_cake = new CakeRenderer.SpatulaInCake(supporter);
				spatula_in_cake.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
			}
			// A stored item other than a package shows only once more than three bites are taken.
			// With 3 bites it stays hidden; with 4 it is drawn.
			if(bites > 3 && inside && storedItem.func_77973_b() != ItemInit.PACKAGE.get()) {
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, height_item, 0.5);
				matrixStackIn.func_227862_a_(scale_item, scale_item, scale_item);
				matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(360.0F));
				matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(tilt_item));
				// The FIXED transform renders the stack as a placed item, using the block's light
				// and overlay.
				Minecraft.func_71410_x().func_175599_af().func_229110_a_(storedItem, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, combinedOverlayIn, matrixStackIn, bufferIn);
				matrixStackIn.func_227865_b_();
			}
			else if(bites > 0 && inside && storedItem.func_77973_b() == ItemInit.PACKAGE.get()) {
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, 1.6, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				CakeRenderer.MediumPackageClosed package_in_cake = new CakeRenderer.MediumPackageClosed();
				// This part uses a different render type from the slices and spatulas, though with
				// the same package texture as the boxed cake.
				package_in_cake.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228634_a_(this.getTexturePackage())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
			}			
			// Each slice block follows the same pattern. Draw the slice, lifted if targeted. Then,
			// under the same condition, draw a spatula preview turned toward that slice.
			if(n) {
				//cake slices
				matrixStackIn.func_227860_a_();
				// The model is rebuilt every frame so the full flag, Ring Cake or not, always
				// matches the current name.
				CakeRenderer.North cake_slices = new CakeRenderer.North(full); 
				// A slice lifts only when all hold: the look ray hits its top face, the held item
				// carries CakeType 8 and is a spatula, and no spatula is already in the cake.
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, N[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0.0F));
				matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				// The ray trace is repeated with the same inputs, so it matches the lift decision
				// above. The preview therefore appears exactly when the slice is raised.
				if(this.rayTrace(pos, playerEyes, lookEnd, N[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					// Straight directions pass nesw (1.5) as the spatula's z offset; the diagonal
					// slices pass -1.0.
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(nesw, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					// 0 degrees for north. Together with the spatula's built-in quarter turn, this
					// sets its heading over the slice.
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_n));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();
				}				
			}
			// North-east slice. Its hit shape comes from NE, and a Ring Cake drops the inner boxes
			// both here and in the model.
			if(ne) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, NE[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				NorthEast cake_slices = new NorthEast(full);
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, NE[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					// Diagonal slices use a z offset of -1.0 rather than 1.5 before the 315-degree
					// turn.
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(-1.0F, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_ne));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// East slice, traced against E. The preview uses the straight offset and 270 degrees.
			if(e) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, E[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				CakeRenderer.East cake_slices = new CakeRenderer.East(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, E[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(nesw, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_e));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// South-east slice. Its preview is the diagonal case: offset -1.0, 225 degrees.
			if(se) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, SE[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				SouthEast cake_slices = new SouthEast(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, SE[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(-1.0F, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_se));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// South slice; the preview is turned 180 degrees with the straight offset.
			if(s) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, S[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				CakeRenderer.South cake_slices = new CakeRenderer.South(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, S[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(nesw, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_s));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// South-west slice; the diagonal offset with 135 degrees.
			if(sw) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, SW[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				SouthWest cake_slices = new SouthWest(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, SW[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(-1.0F, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_sw));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// West slice; the straight offset with 90 degrees.
			if(w) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, W[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				CakeRenderer.West cake_slices = new CakeRenderer.West(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, W[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(nesw, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_w));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
			// North-west slice, the last drawn. Slices are independent, so several can be lifted
			// at once if the ray's top-face hits overlap.
			if(nw) {
				//cake slices
				matrixStackIn.func_227860_a_();
				matrixStackIn.func_227861_a_(0.5, this.rayTrace(pos, playerEyes, lookEnd, NW[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula ? height_cake : 1.5, 0.5);
				matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
				matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
				NorthWest cake_slices = new NorthWest(full); 
				cake_slices.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture(cakeIndex))), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
				matrixStackIn.func_227865_b_();
				if(this.rayTrace(pos, playerEyes, lookEnd, NW[shape], bites) != null && canliftspatula && 
						hasSpatulaInHand && !spatula) {
					matrixStackIn.func_227860_a_();
					CakeRenderer.Spatula cake_spatula = new CakeRenderer.Spatula(-1.0F, goldspatula);
					matrixStackIn.func_227861_a_(0.5, height_cake, 0.5);
					matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180.0F));
					matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(degree_nw));
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(0.0F));
					cake_spatula.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228644_e_(this.getTextureSpatula())), combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);
					matrixStackIn.func_227865_b_();	
				}				
			}
		}		
	}

	/**
	 * North slice geometry. Two boxes are always present, and a third, innermost 2-by-2 box only
	 * for cakes other than Ring Cake.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class North extends Model {

		private final ModelRenderer cake_n;

		public North(boolean full) {

			// Every model here is given the same render-type factory. The renderer still passes
			// its own buffer, chosen from a texture, to each render call.
			super(RenderType::func_228640_c_);

			// The 64-by-64 texture sheet size is shared by all slice models. Each box's texture
			// origin, e.g. (48, 34), must fall inside it.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_n = new ModelRenderer(this);
			// Pivot at y 16, with boxes from -0.01 to 7.99 below it. After the flip and the 1.5
			// translation the slice spans about 0.001 to 0.5 blocks.
			this.cake_n.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_n.func_78784_a(48, 34).func_228303_a_(-3.0F, -0.01F, -7.0F, 6.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_n.func_78784_a(52, 24).func_228303_a_(-2.0F, -0.01F, -5.0F, 4.0F, 8.0F, 2.0F, 0.0F, false);

			// When false, the inner box is omitted, leaving the ring shape that matches hit-shape
			// index 1.
			if(full) {
				this.cake_n.func_78784_a(48, 14).func_228303_a_(-1.0F, -0.01F, -3.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			}
		}    

		/**
		 * Colour and alpha arguments are ignored; only the matrix, buffer, light and overlay reach
		 * the part.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_n.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		/**
		 * Sets the part's x, y and z rotation in radians. The slice models do not call it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * North-east corner slice, made of an outer 4-by-4 block and two thin side boxes, plus two
	 * inner boxes only when full.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class NorthEast extends Model {

		private final ModelRenderer cake_n_e;

		public NorthEast(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_n_e = new ModelRenderer(this);
			this.cake_n_e.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_n_e.func_78784_a(0, 28).func_228303_a_(-7.0F, -0.01F, -7.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			this.cake_n_e.func_78784_a(30, 54).func_228303_a_(-3.0F, -0.01F, -5.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_n_e.func_78784_a(46, 45).func_228303_a_(-5.0F, -0.01F, -3.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);

			// Adds the 2-by-2 and 1-by-1 boxes nearest the centre, matching the two extra boxes in
			// NE index 0.
			if(full) {
				this.cake_n_e.func_78784_a(16, 24).func_228303_a_(-3.0F, -0.01F, -3.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
				this.cake_n_e.func_78784_a(52, 55).func_228303_a_(-1.0F, -0.01F, -1.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			}
		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_n_e.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * East slice. With the x mirror of the flip, its model x -7..-3 lands on the block's east
	 * side.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class East extends Model {

		private final ModelRenderer cake_e;

		public East(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_e = new ModelRenderer(this);
			this.cake_e.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_e.func_78784_a(0, 0).func_228303_a_(-7.0F, -0.01F, -3.0F, 2.0F, 8.0F, 6.0F, 0.0F, false);
			this.cake_e.func_78784_a(16, 2).func_228303_a_(-5.0F, -0.01F, -2.0F, 2.0F, 8.0F, 4.0F, 0.0F, false);

			// The innermost box, x -3..-1, is left out for Ring Cake.
			if(full) {
				this.cake_e.func_78784_a(40, 14).func_228303_a_(-3.0F, -0.01F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_e.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * South-east corner slice, the north-east layout mirrored in z.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class SouthEast extends Model {

		private final ModelRenderer cake_s_e;

		public SouthEast(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_s_e = new ModelRenderer(this);
			this.cake_s_e.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_s_e.func_78784_a(0, 16).func_228303_a_(-7.0F, -0.01F, 3.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			this.cake_s_e.func_78784_a(24, 54).func_228303_a_(-3.0F, -0.01F, 3.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_s_e.func_78784_a(40, 45).func_228303_a_(-5.0F, -0.01F, 2.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);

			// These two inner boxes close the centre; without them the slice forms part of the
			// ring.
			if(full) {
				this.cake_s_e.func_78784_a(16, 14).func_228303_a_(-3.0F, -0.01F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
				this.cake_s_e.func_78784_a(48, 55).func_228303_a_(-1.0F, -0.01F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_s_e.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * South slice, the north slice mirrored in z, from z 5..7 inward to z 1..3.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class South extends Model {

		private final ModelRenderer cake_s;

		public South(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_s = new ModelRenderer(this);
			this.cake_s.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_s.func_78784_a(36, 24).func_228303_a_(-3.0F, -0.01F, 5.0F, 6.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_s.func_78784_a(36, 34).func_228303_a_(-2.0F, -0.01F, 3.0F, 4.0F, 8.0F, 2.0F, 0.0F, false);

			if(full) {
				this.cake_s.func_78784_a(32, 14).func_228303_a_(-1.0F, -0.01F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_s.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * South-west corner slice at positive model x and z, which the flip places at low block x and
	 * high block z.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class SouthWest extends Model {

		private final ModelRenderer cake_s_w;

		public SouthWest(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_s_w = new ModelRenderer(this);
			this.cake_s_w.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_s_w.func_78784_a(0, 52).func_228303_a_(3.0F, -0.01F, 3.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			this.cake_s_w.func_78784_a(42, 54).func_228303_a_(2.0F, -0.01F, 3.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_s_w.func_78784_a(58, 45).func_228303_a_(3.0F, -0.01F, 2.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);

			if(full) {
				this.cake_s_w.func_78784_a(24, 14).func_228303_a_(1.0F, -0.01F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
				this.cake_s_w.func_78784_a(60, 55).func_228303_a_(0.0F, -0.01F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_s_w.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * West slice at positive model x, drawn on the block's west side after the mirror.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class West extends Model {

		private final ModelRenderer cake_w;

		public West(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_w = new ModelRenderer(this);
			this.cake_w.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_w.func_78784_a(36, 2).func_228303_a_(3.0F, -0.01F, -2.0F, 2.0F, 8.0F, 4.0F, 0.0F, false);
			this.cake_w.func_78784_a(48, 0).func_228303_a_(5.0F, -0.01F, -3.0F, 2.0F, 8.0F, 6.0F, 0.0F, false);

			if(full) {
				this.cake_w.func_78784_a(56, 14).func_228303_a_(1.0F, -0.01F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_w.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * North-west corner slice; its two inner boxes meet the other corners' inner boxes at the
	 * centre.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class NorthWest extends Model {

		private final ModelRenderer cake_n_w;

		public NorthWest(boolean full) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.cake_n_w = new ModelRenderer(this);
			this.cake_n_w.func_78793_a(0.0F, 16.0F, 0.0F);
			this.cake_n_w.func_78784_a(0, 40).func_228303_a_(3.0F, -0.01F, -7.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			this.cake_n_w.func_78784_a(36, 54).func_228303_a_(2.0F, -0.01F, -5.0F, 1.0F, 8.0F, 2.0F, 0.0F, false);
			this.cake_n_w.func_78784_a(52, 45).func_228303_a_(3.0F, -0.01F, -3.0F, 2.0F, 8.0F, 1.0F, 0.0F, false);

			if(full) {
				this.cake_n_w.func_78784_a(24, 24).func_228303_a_(1.0F, -0.01F, -3.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
				this.cake_n_w.func_78784_a(56, 55).func_228303_a_(0.0F, -0.01F, -1.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.cake_n_w.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Spatula preview shown over a targeted slice. The render method picks its z offset and its
	 * turn for each direction.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class Spatula extends Model {

		private final ModelRenderer spatula;
		private final ModelRenderer cube_r1;

		public Spatula(float offsetZ, int supp) {

			super(RenderType::func_228640_c_);

			// The spatula textures use a 32-by-32 sheet, smaller than the cake sheet.
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			this.spatula = new ModelRenderer(this);
			// Pivot at y 24 with the chosen z offset: 1.5 for straight slices, -1.0 for diagonals.
			this.spatula.func_78793_a(0.0F, 24.0F, offsetZ);
			this.setRotationAngle(this.spatula, 0.0F, -0.7854F, 0.0F);


			this.cube_r1 = new ModelRenderer(this);
			this.cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.spatula.func_78792_a(this.cube_r1);
			// The child adds another -0.7854 rad about the same axis, so the boxes are turned
			// -1.5708 rad (a quarter turn) in total.
			this.setRotationAngle(this.cube_r1, 0.0F, -0.7854F, 0.0F);
			
			// supp picks one of three texture row pairs on the sheet. The render method passes 1
			// when the held item's tag sets Golden, otherwise 0.
			if(supp == 1) {
				this.cube_r1.func_78784_a(0, 14).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
				this.cube_r1.func_78784_a(1, 8).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}
			else if(supp == 2) {
				this.cube_r1.func_78784_a(0, 22).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
				this.cube_r1.func_78784_a(1, 16).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}
			else {
			this.cube_r1.func_78784_a(0, 6).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			this.cube_r1.func_78784_a(1, 0).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.spatula.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Spatula standing in the cake, shared in shape and texture choice with Spatula but posed
	 * differently.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class SpatulaInCake extends Model {

		private final ModelRenderer spatula;
		private final ModelRenderer cube_r1;

		public SpatulaInCake(int supp) {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 32;
			this.field_78089_u = 32;

			this.spatula = new ModelRenderer(this);
			// Pivot at (4, 20, 4), off centre toward one corner of the cake.
			this.spatula.func_78793_a(4.0F, 20.0F, 4.0F);
			// The -1.5708 rad x rotation stands the flat blade upright; the y turns of parent and
			// child add to a quarter turn.
			this.setRotationAngle(this.spatula, -1.5708F, -0.7854F, 0.0F);

			this.cube_r1 = new ModelRenderer(this);
			this.cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.spatula.func_78792_a(this.cube_r1);
			this.setRotationAngle(this.cube_r1, 0.0F, -0.7854F, 0.0F);

			if(supp == 1) {
				this.cube_r1.func_78784_a(0, 14).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
				this.cube_r1.func_78784_a(1, 8).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}
			else if(supp == 2) {
				this.cube_r1.func_78784_a(0, 22).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
				this.cube_r1.func_78784_a(1, 16).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}
			else {
				this.cube_r1.func_78784_a(0, 6).func_228303_a_(-15.0F, -1.01F, -0.5F, 6.0F, 1.0F, 1.0F, 0.0F, false);
				this.cube_r1.func_78784_a(1, 0).func_228303_a_(-9.0F, -0.01F, -3.0F, 8.0F, 0.0F, 6.0F, 0.0F, false);
			}

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.spatula.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Closed package shown inside a cake after its first bite. It is one 8-by-3-by-8 box, half a
	 * block wide and 3/16 tall.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class MediumPackageClosed extends Model {

		private final ModelRenderer bone;

		public MediumPackageClosed() {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// Box y from -3 to 0 under a pivot at 24, so after the flip at 1.6 it sits just above
			// the block's base.
			this.bone.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 3.0F, 8.0F, 0.0F, false);

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Box that replaces the whole cake while it is packed.
	 */
	@OnlyIn(Dist.CLIENT)
	public static final class PackageBlock extends Model {

		private final ModelRenderer bone;

		public PackageBlock() {

			super(RenderType::func_228640_c_);

			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, 24.0F, 0.0F);
			// A single 16-by-8-by-16 box: full block width, half a block tall, the same height as
			// the cake slices.
			this.bone.func_78784_a(0, 40).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F, 0.0F, false);

		}    

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);


		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}	
}
