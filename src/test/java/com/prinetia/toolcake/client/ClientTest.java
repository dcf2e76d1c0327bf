/*
 * Client-side tests of the mod's rendering. They cover model properties of cake, slice and spatula
 * items, the cake tile entity renderer for placed, cut, ring, boxed and filled cakes, item
 * rendering of cakes and packages, and the pie layer on players. Each draw goes into a Drawn,
 * which counts what each texture receives and which cake boxes are lifted, then checks the matrix
 * stack afterwards. The camera is set with look before drawing, because the lift and the spatula
 * preview change with where the view meets the cake.
 */
package com.prinetia.toolcake.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.prinetia.toolcake.TestMod;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.tileentity.CakeTileEntity;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's client parts, joined to the stand-in client by client setup, drawing what they should. */
class ClientTest {

    /**
     * The textures that the draw counts are grouped by, all under toolcake:textures/render/.
     */
    static final ResourceLocation CAKE = tex("cake/cake"), RING = tex("cake/ring_cake"), SPATULA = tex("cake/spatula"),
            BOX = tex("cake/package_block"), PIE = tex("american_pie_player");

    static ResourceLocation tex(String path) {
        return new ResourceLocation("toolcake:textures/render/" + path + ".png");
    }

    /** Counts per texture, and the boxes of the cake's texture drawn lifted above the cake's top (y 2.5 here). */
    static class Drawn extends IRenderTypeBuffer.Impl {
        /**
         * The render call pushes and pops this same stack, so at each vertex its translation is
         * the transform of the box being drawn.
         */
        final MatrixStack ms = new MatrixStack();
        int liftedVertices;

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            IVertexBuilder counted = super.getBuffer(type);
            // Each vertex still goes to the Impl's own builder, so its counts stay intact; a
            // cake-textured vertex whose current translation y is above 2.51 is also counted as
            // lifted.
            return (x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz) -> {
                counted.func_225588_a_(x, y, z, r, g, b, a, u, v, o, l, nx, ny, nz);
                liftedVertices += type.getTexture().equals(CAKE) && ms.translation()[1] > 2.51 ? 1 : 0;
            };
        }

        int lifted() {
            // A cuboid has six faces of four vertices, 24 in all, so 72 lifted vertices make 3
            // lifted boxes.
            return liftedVertices / 24;
        }

        /** Every push of the render call has been popped. */
        Drawn done() {
            assertTrue(ms.func_227867_d_());
            return this;
        }
    }

    /**
     * Loading the mod once also runs client setup, which joins the mod's client parts before any
     * test draws.
     */
    @BeforeAll
    static void start() {
        TestMod.start();
    }

    static float prop(Item item, String name, ItemStack stack) {
        // Looks up the property registered under the toolcake namespace for this item and calls it
        // with the stack, no world and no entity.
        return ItemModelsProperties.func_239417_a_(item, new ResourceLocation("toolcake", name)).call(stack, null, null);
    }

    static ItemStack tagged(Item item, String key, int value) {
        ItemStack stack = new ItemStack(item);
        stack.func_196082_o().func_74768_a(key, value);
        return stack;
    }

    @Test
    void modelPropertiesAreRegistered() {
        Item cake = BlockInit.CAKE.get().func_199767_j();
        ItemStack pride = new ItemStack(cake);
        pride.func_196082_o().func_74778_a("CakeName", "Pride Cake");
        ItemStack unknown = new ItemStack(cake);
        unknown.func_196082_o().func_74778_a("CakeName", "Lie");
        // "Pride Cake" gives 5, while an unknown name and a missing name both give 0.
        assertEquals(5, prop(cake, "cake_model", pride));
        assertEquals(0, prop(cake, "cake_model", unknown));
        assertEquals(0, prop(cake, "cake_model", new ItemStack(cake)));
        // Each of the eight slice items reads the cake name through the same property.
        for (Item slice : Arrays.asList(ItemInit.CAKE_SLICE_N.get(), ItemInit.CAKE_SLICE_NE.get(), ItemInit.CAKE_SLICE_E.get(),
                ItemInit.CAKE_SLICE_SE.get(), ItemInit.CAKE_SLICE_S.get(), ItemInit.CAKE_SLICE_SW.get(), ItemInit.CAKE_SLICE_W.get(),
                ItemInit.CAKE_SLICE_NW.get())) {
            assertEquals(5, prop(slice, "cake_model", pride), slice.toString());
        }

        // Bites left: BlockEntityTag's Bites, even 0, wins over the stack's own; no Bites at all is a whole cake.
        ItemStack broken = tagged(cake, "Bites", 2);
        // Without a BlockEntityTag, the stack's own Bites of 2 leaves 8 - 2 = 6.
        assertEquals(6, prop(cake, "cake_slice", broken));
        broken.func_190925_c("BlockEntityTag").func_74768_a("Bites", 3);
        assertEquals(5, prop(cake, "cake_slice", broken));
        broken.func_190925_c("BlockEntityTag").func_74768_a("Bites", 0);
        assertEquals(8, prop(cake, "cake_slice", broken));
        assertEquals(8, prop(cake, "cake_slice", new ItemStack(cake)));

        Item spatula = ItemInit.CAKE_SPATULA.get();
        ItemStack bare = new ItemStack(spatula);
        // A spatula without a tag counts as empty, 8, and afterwards its tag holds CakeType 8.
        assertEquals(8, prop(spatula, "spatula_cake_model", bare));
        assertEquals(8, bare.func_77978_p().func_74762_e("CakeType"));
        assertEquals(3, prop(spatula, "spatula_cake_model", tagged(spatula, "CakeType", 3)));
        ItemStack golden = new ItemStack(spatula);
        golden.func_196082_o().func_74757_a("Golden", true);
        // Golden alone raises the supporter property, even with no entity given.
        assertEquals(1, prop(spatula, "supporter", golden));
        assertEquals(0, prop(spatula, "supporter", new ItemStack(spatula)));
    }

    static Drawn draw(CakeTileEntity cake) {
        Drawn drawn = new Drawn();
        // Renders the cake with partial ticks 1.0 into drawn's stack and buffer, then checks the
        // stack.
        TileEntityRendererDispatcher.field_147556_a.func_228850_a_(cake, 1.0F, drawn.ms, drawn);
        return drawn.done();
    }

    static CakeTileEntity cake(World world, int x) {
        BlockPos pos = new BlockPos(x, 0, 0);
        // Sets the cake block's default state at (x, 0, 0) with flag 3 and returns the tile entity
        // made for it; each cake in a test gets its own x.
        world.func_180501_a(pos, BlockInit.CAKE.get().func_176223_P(), 3);
        return (CakeTileEntity) world.func_175625_s(pos);
    }

    static CakeTileEntity fill(CakeTileEntity cake, ItemStack item, String name, int bites, boolean spatula, boolean box) {
        // All eight slices are present, and love, hasHadItem, ColorEnabled and NoCheat are zero or
        // false; bites, the standing spatula and the box come from the caller.
        cake.addItem(item, 0, 0, name, true, true, true, true, true, true, true, true, bites, false, spatula, false, 0, box);
        return cake;
    }

    /** The camera is the entity, a player's eyes 1.62 above (x, y, z), looking down (pitch 90), up or level and south. */
    static void look(Entity camera, double x, double y, double z, float pitch) {
        camera.func_70107_b(x, y, z);
        camera.field_70125_A = pitch;
        Minecraft.func_71410_x().func_175607_a(camera);
    }

    static void click(ServerPlayerEntity player, double x, double z) {
        // Uses the main-hand item against the top face of the block at the origin, hit at (x, 0.5,
        // z).
        player.field_71134_c.func_219441_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(x, 0.5, z), Direction.UP, new BlockPos(0, 0, 0), false));
    }

    @Test
    void cakeOnTheGround() {
        ServerPlayerEntity player = TestMod.player("Baker");
        // The cake item is all the hand holds, so once it is placed the hand is empty.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BlockInit.CAKE.get()));
        // The placed item carries no BlockEntityTag, so it becomes a whole cake named "Cake" with
        // its spatula standing in it, read back at the origin.
        click(player, 0.5, 0.5);
        CakeTileEntity placed = (CakeTileEntity) player.field_70170_p.func_175625_s(new BlockPos(0, 0, 0));
        // Looking straight down from 1.62 above meets pixel (8, 6) of the top, which SLICES marks
        // 0, the north slice.
        look(player, 0.5, 0, 0.375, 90); // on the north slice's top
        Drawn drawn = draw(placed);
        assertEquals(32, drawn.boxes(CAKE));
        assertEquals(2, drawn.boxes(SPATULA)); // the spatula standing in it; the hand, empty now, lifts nothing
        assertEquals(0, drawn.lifted());

        // The player carries no spatula, so the cake hands its own over, empty with CakeType 8,
        // rather than just dropping it from the cake.
        click(player, 0.5, 0.375); // takes the spatula out
        assertEquals(8, player.func_184614_ca().func_77978_p().func_74762_e("CakeType"));
        drawn = draw(placed);
        // With an empty spatula held and the view on the north slice's top, that slice's three
        // boxes are drawn lifted and the spatula is previewed.
        assertEquals(3, drawn.lifted()); // the north slice
        assertEquals(2, drawn.boxes(SPATULA)); // the preview
        look(player, 0.5, -1.4, -2, 0); // on the north slice's side
        drawn = draw(placed);
        // Seen from the side at eye level, nothing lifts and no spatula is previewed.
        assertEquals(0, drawn.lifted() + drawn.boxes(SPATULA));

        click(player, 0.5, 0.375); // cuts the north slice; the spatula now holds it (CakeType 0)
        look(player, 0.5, 0, 0.875, 90); // on the south slice's top
        drawn = draw(placed);
        // The cut slice's three boxes are gone from the 32; a spatula already holding a slice
        // shows no lift or preview, even over the south slice.
        assertEquals(29, drawn.boxes(CAKE));
        assertEquals(0, drawn.lifted() + drawn.boxes(SPATULA));
    }

    @Test
    void cakeStates() {
        ServerPlayerEntity player = TestMod.player("Eater");
        World world = player.field_70170_p;
        // CakeType 8 marks an empty spatula, the only kind CakeBlock lets cut.
        player.func_184611_a(Hand.MAIN_HAND, tagged(ItemInit.CAKE_SPATULA.get(), "CakeType", 8));
        // A ring cake at x 1 with no spatula standing in it, so the held spatula may be previewed.
        CakeTileEntity ring = fill(cake(world, 1), ItemStack.field_190927_a, "Ring Cake", 0, false, false);
        // Hit x 1.5 is pixel 8 of the cake at x 1, and z 0.125 is pixel 2, row ".77770000001111.",
        // giving slice 0.
        look(player, 1.5, 0, 0.125, 90); // on the ring's north slice
        Drawn drawn = draw(ring);
        assertEquals(20, drawn.boxes(RING)); // no centre boxes
        assertEquals(0, drawn.boxes(CAKE));
        assertEquals(2, drawn.boxes(SPATULA));
        // z 0.375 is pixel 6; with x at pixel 8, both fall in 5 to 10, the ring's hole, where
        // getSlice gives -1.
        look(player, 1.5, 0, 0.375, 90); // where a full cake's north slice has its centre box
        assertEquals(0, draw(ring).boxes(SPATULA));
        // A spectator sees through a golem's eyes; the hand is the client player's.
        ClientPlayerEntity self = new ClientPlayerEntity(new ClientWorld(), new GameProfile(UUID.randomUUID(), "Spectator"));
        self.func_184611_a(Hand.MAIN_HAND, player.func_184614_ca());
        Minecraft.func_71410_x().field_71439_g = self;
        look(new IronGolemEntity(world), 1.5, 1, 0.125, 90);
        assertEquals(2, draw(ring).boxes(SPATULA));

        // A spatula standing in the cake: no lift, no preview.
        CakeTileEntity cake = fill(cake(world, 2), new ItemStack(ItemInit.FILE_TOOL.get()), "Cake", 3, true, false);
        look(player, 2.5, 0, 0.375, 90);
        drawn = draw(cake);
        assertEquals(0, drawn.lifted());
        assertEquals(2, drawn.boxes(SPATULA));
        assertEquals(0, drawn.models("toolcake:file_item#inventory")); // the item shows after more than 3 bites
        // At four bites the same filled cake draws the item's model once.
        assertEquals(1, draw(fill(cake(world, 3), new ItemStack(ItemInit.FILE_TOOL.get()), "Cake", 4, true, false))
                .models("toolcake:file_item#inventory"));
        // Math.min gives 0, 1 and 1, so a package inside shows as a closed box from the first
        // bite, sooner than the file tool at four.
        int[] bites = {0, 1, 4};
        for (int i = 0; i < bites.length; i++) {
            drawn = draw(fill(cake(world, 4 + i), new ItemStack(ItemInit.PACKAGE.get()), "Cake", bites[i], true, false));
            assertEquals(Math.min(1, bites[i]), drawn.boxes(BOX), "bites " + bites[i]); // a closed package, not the item
        }

        // A boxed cake draws only its box, with no cake, spatula or item model, even after 5
        // bites.
        drawn = draw(fill(cake(world, 8), new ItemStack(ItemInit.FILE_TOOL.get()), "Cake", 5, true, true));
        assertEquals(1, drawn.boxes(BOX));
        assertEquals(0, drawn.boxes(CAKE) + drawn.boxes(SPATULA) + drawn.models().size());
    }

    static Drawn item(ItemStack stack) {
        Drawn drawn = new Drawn();
        // Renders the stack with the GUI transform, no overlay, into drawn's stack and buffer.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.GUI, 15728880,
                OverlayTexture.field_229196_a_, drawn.ms, drawn);
        return drawn.done();
    }

    @Test
    void cakeAndPackageItems() {
        Item cakeItem = BlockInit.CAKE.get().func_199767_j();
        Drawn drawn = item(new ItemStack(cakeItem));
        // A whole cake item draws one model per slice, eight, each ending in 0 when the tag has no
        // NoCheat.
        assertEquals(8, drawn.models().size());
        for (String dir : new String[] {"n", "ne", "e", "se", "s", "sw", "w", "nw"}) {
            assertEquals(1, drawn.models("toolcake:cake_" + dir + "0#inventory"), dir);
        }
        ItemStack cut = tagged(cakeItem, "NoCheat", 3);
        // NS false leaves out the north slice, and NoCheat 3 picks the models ending in 3.
        cut.func_77978_p().func_74757_a("NS", false);
        drawn = item(cut);
        assertEquals(7, drawn.models().size());
        assertEquals(0, drawn.models("toolcake:cake_n3#inventory"));
        assertEquals(1, drawn.models("toolcake:cake_ne3#inventory"));
        cut.func_190925_c("BlockEntityTag").func_74768_a("NoCheat", 5); // the block entity's tag wins
        // The block entity's tag has no NS, so once it is present the north slice returns, under
        // its NoCheat of 5.
        assertEquals(1, item(cut).models("toolcake:cake_n5#inventory"));
        ItemStack boxed = new ItemStack(cakeItem);
        boxed.func_196082_o().func_74757_a("InBox", true);
        drawn = item(boxed);
        // A boxed cake item draws only the box and no slice models.
        assertEquals(1, drawn.boxes(BOX));
        assertEquals(0, drawn.models().size());

        ItemStack box = new ItemStack(ItemInit.PACKAGE.get());
        assertEquals(7, item(box).boxes(BOX)); // open: bottom, walls and flaps
        ListNBT inventory = new ListNBT();
        inventory.add(new ItemStack(ItemInit.FILE_TOOL.get()).func_77955_b(new CompoundNBT()));
        // One stored item in Inventory is enough to draw the package closed.
        box.func_196082_o().func_218657_a("Inventory", inventory);
        assertEquals(1, item(box).boxes(BOX)); // closed
    }

    @Test
    void pieLayer() {
        AbstractClientPlayerEntity player = new AbstractClientPlayerEntity(new ClientWorld(), new GameProfile(UUID.randomUUID(), "Jim"));
        // The pie must be drawn on both player models, default and slim.
        for (String skin : new String[] {"default", "slim"}) {
            PlayerRenderer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get(skin);
            player.func_184201_a(EquipmentSlotType.LEGS, ItemStack.field_190927_a);
            // Only the cake on the legs draws the pie, as AmericanPieModel's two cuboids; an empty
            // slot or a package draws none.
            assertEquals(0, render(renderer, player).boxes(PIE), skin);
            player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(ItemInit.PACKAGE.get()));
            assertEquals(0, render(renderer, player).boxes(PIE), skin);
            player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(BlockInit.CAKE.get()));
            assertEquals(2, render(renderer, player).boxes(PIE), skin);
        }
    }

    static Drawn render(PlayerRenderer renderer, AbstractClientPlayerEntity player) {
        Drawn drawn = new Drawn();
        // Yaw 0 and partial ticks 1.0.
        renderer.func_225623_a_(player, 0.0F, 1.0F, drawn.ms, drawn, 15728880);
        return drawn.done();
    }
}
