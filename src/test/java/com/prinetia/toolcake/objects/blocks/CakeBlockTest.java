/*
 * Places the cake block in a test world by having a survival player use the cake item on the top
 * of a stone. It then drives the cake with right-clicks at chosen pixels of its top face. The tile
 * entity's eight slice flags, bite count, spatula and box state show what each click did. A cut
 * clicks a slice with the held spatula, reads the SliceType it received and sets CakeType back to
 * 8 so the spatula can cut again. Breaking the block and placing the drop checks that the saved
 * tag comes back.
 */
package com.prinetia.toolcake.objects.blocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prinetia.toolcake.TestMod;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.tileentity.CakeTileEntity;
import com.prinetia.toolcake.util.ItemProperties;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.Test;

class CakeBlockTest {

    /**
     * The cake sits at y 1, just above the stone that place() sets one block below it.
     */
    private static final BlockPos POS = new BlockPos(0, 1, 0);
    /** A pixel (x, z) of the cake's top inside each slice, N to NW. */
    private static final double[][] SLICES = {{8, 2}, {13, 3}, {14, 8}, {13, 13}, {8, 14}, {3, 13}, {2, 8}, {3, 3}};

    /**
     * Builds a tag with ColorEnabled true. A non-empty inside stack is stored second in the
     * Inventory list, after one stack of another item. The tests expect getItem() to return that
     * second entry.
     */
    private static CompoundNBT cake(String name, int noCheat, ItemStack inside) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74778_a("CakeName", name);
        tag.func_74768_a("NoCheat", noCheat);
        tag.func_74757_a("ColorEnabled", true);
        if (!inside.func_190926_b()) {
            ListNBT list = new ListNBT();
            list.add(new ItemStack(Items.field_151102_aT).func_77955_b(new CompoundNBT()));
            list.add(inside.func_77955_b(new CompoundNBT()));
            tag.func_218657_a("Inventory", list);
        }
        return tag;
    }

    /** A survival player who places the cake item on a stone's top; the new cake's tile entity. */
    private static CakeTileEntity place(ServerPlayerEntity player, ItemStack item) {
        // Puts stone one block under POS and aims the use at the centre of its top face, so the
        // new cake lands at POS.
        player.field_70170_p.func_175656_a(POS.func_177982_a(0, -1, 0), Blocks.field_150348_b.func_176223_P());
        player.func_184611_a(Hand.MAIN_HAND, item);
        player.field_71134_c.func_219441_a(player, player.field_70170_p, item, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0.5, 1, 0.5), Direction.UP, POS.func_177982_a(0, -1, 0), false));
        return (CakeTileEntity) player.field_70170_p.func_175625_s(POS);
    }

    private static CakeTileEntity place(ServerPlayerEntity player, CompoundNBT tag) {
        ItemStack item = new ItemStack(BlockInit.CAKE.get());
        item.func_77982_d(tag);
        return place(player, item);
    }

    /** A right-click with the held item on the cake at pixel (x, z) of the given face. */
    private static ActionResultType click(ServerPlayerEntity player, Direction face, double x, double z) {
        // Pixels run 0 to 15 across the block, and adding 0.5 then dividing by 16 aims at a
        // pixel's centre. For example, (8, 2) hits x 0.53 and z 0.16. The height 1.5 is half way
        // up the cake's block.
        return player.field_71134_c.func_219441_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d((x + 0.5) / 16, 1.5, (z + 0.5) / 16), face, POS, false));
    }

    /** Cuts the slice i with the held spatula, then empties the spatula as eating it would. */
    private static int cut(ServerPlayerEntity player, int i) {
        // Setting CakeType back to 8 does what eating would, so the same spatula can take the next
        // slice.
        click(player, Direction.UP, SLICES[i][0], SLICES[i][1]);
        CompoundNBT spatula = player.func_184614_ca().func_77978_p();
        int slice = spatula.func_74762_e("SliceType");
        spatula.func_74768_a("CakeType", 8);
        return slice;
    }

    private static ItemStack spatula(int cakeType) {
        ItemStack spatula = new ItemStack(ItemInit.CAKE_SPATULA.get());
        spatula.func_196082_o().func_74768_a("CakeType", cakeType);
        return spatula;
    }

    /**
     * Ordered N, NE, E, SE, S, SW, W, NW to match SLICES, so index i here is the slice cut at
     * SLICES[i].
     */
    private static boolean[] slices(CakeTileEntity cake) {
        return new boolean[] {cake.n_slice, cake.ne_slice, cake.e_slice, cake.se_slice, cake.s_slice, cake.sw_slice, cake.w_slice, cake.nw_slice};
    }

    @Test
    void placingTakesTheCakeTheItemDescribes() {
        ServerPlayerEntity player = TestMod.player("Baker");
        CakeTileEntity cake = place(player, cake("American Pie", 3, new ItemStack(Items.field_151045_i, 2)));
        // Placing uses up the single cake item.
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals("American Pie", cake.getName());
        assertEquals(3, cake.noCheat());
        assertTrue(cake.hasColor() && cake.spatula() && cake.hasiteminside && !cake.insideBox());
        assertSame(Items.field_151045_i, cake.getItem().func_77973_b());
        assertEquals(2, cake.getItem().func_190916_E());
        // A new cake has all eight slices and no bites.
        assertArrayEquals(new boolean[] {true, true, true, true, true, true, true, true}, slices(cake));
        assertEquals(0, cake.getBite());
        // The saved tag stores NoCheat 3 under the key Love.
        assertEquals(3, cake.func_189515_b(new CompoundNBT()).func_74762_e("Love"));

        // A cake item with no tag is named Cake, holds nothing and still has its spatula.
        CakeTileEntity plain = place(TestMod.player("Baker"), new ItemStack(BlockInit.CAKE.get()));
        assertEquals("Cake", plain.getName());
        assertTrue(plain.getItem().func_190926_b() && !plain.hasiteminside && plain.spatula());
    }

    @Test
    void aBoxedCakeIsOnlyOpened() {
        ServerPlayerEntity player = TestMod.player("Baker");
        CompoundNBT tag = cake("Cake", 0, ItemStack.field_190927_a);
        tag.func_74757_a("InBox", true);
        CakeTileEntity cake = place(player, tag);
        assertTrue(cake.insideBox());
        // The first click on a boxed cake only opens the box. It succeeds but hands out no
        // spatula, leaving the hand empty.
        assertEquals(ActionResultType.SUCCESS, click(player, Direction.UP, 8, 2));
        assertFalse(cake.insideBox());
        assertTrue(cake.spatula() && player.func_184614_ca().func_190926_b());
    }

    @Test
    void theSpatulaInTheCakeIsHandedOverOnce() {
        ServerPlayerEntity player = TestMod.player("Baker");
        CakeTileEntity cake = place(player, new ItemStack(BlockInit.CAKE.get()));
        // The first click with an empty hand takes the spatula and hands out one with CakeType 8.
        // No slice is taken.
        assertEquals(ActionResultType.SUCCESS, click(player, Direction.UP, 8, 2));
        assertFalse(cake.spatula());
        assertSame(ItemInit.CAKE_SPATULA.get(), player.func_184614_ca().func_77973_b());
        assertEquals(8, player.func_184614_ca().func_77978_p().func_74762_e("CakeType"));
        assertArrayEquals(new boolean[] {true, true, true, true, true, true, true, true}, slices(cake));

        ServerPlayerEntity carrier = TestMod.player("Carrier");
        // A player who already carries a spatula still empties the cake's spatula, yet the
        // inventory counts only one.
        carrier.field_71071_by.func_70299_a(5, spatula(8));
        CakeTileEntity other = place(carrier, new ItemStack(BlockInit.CAKE.get()));
        click(carrier, Direction.UP, 8, 2);
        assertFalse(other.spatula());
        assertEquals(1, carrier.field_71071_by.func_213901_a(ItemInit.CAKE_SPATULA.get()));
    }

    @Test
    void theSpatulaTakesTheSliceUnderTheClick() {
        ServerPlayerEntity player = TestMod.player("Baker");
        CakeTileEntity cake = place(player, cake("Chocolate Cake", 2, ItemStack.field_190927_a));
        // The centre click takes the spatula, so the next click uses it.
        click(player, Direction.UP, 8, 8);
        // The north slice's rim reaches further east than a 45 degree sector.
        assertEquals(ActionResultType.SUCCESS, click(player, Direction.UP, 10, 2));
        CompoundNBT spatula = player.func_184614_ca().func_77978_p();
        // The spatula gets CakeType 2, matching this cake's NoCheat, and slice 0, the north one.
        assertEquals(2, spatula.func_74762_e("CakeType"));
        assertEquals(0, spatula.func_74762_e("SliceType"));
        assertArrayEquals(new boolean[] {false, true, true, true, true, true, true, true}, slices(cake));
        assertEquals(1, cake.getBite());
    }

    @Test
    void theLastSliceHandsOutTheItemAndTheJokeAndRemovesTheCake() {
        // Saves the current jokes value and restores it afterwards.
        boolean jokes = ThingsAllowed.jokes.get();
        ThingsAllowed.jokes.set(true);
        try {
            ServerPlayerEntity player = TestMod.player("Baker");
            CakeTileEntity cake = place(player, cake("American Pie", 3, new ItemStack(Items.field_151045_i, 2)));
            click(player, Direction.UP, 8, 8);
            for (int i = 0; i < 8; i++) {
                // Cutting slice i returns SliceType i. The tile entity remains until the eighth
                // cut removes the block.
                assertEquals(i, cut(player, i));
                assertEquals(i < 7, player.field_70170_p.func_175625_s(POS) instanceof CakeTileEntity);
            }
            assertTrue(player.field_70170_p.func_180495_p(POS).func_196958_f());
            // The two held items and one joke item end up in the player's inventory.
            assertEquals(2, player.field_71071_by.func_213901_a(Items.field_151045_i));
            assertEquals(1, player.field_71071_by.func_213901_a(ItemInit.LOVE_MAKER.get()));
            // Calling checkInv again after the cake is gone gives no second joke item.
            cake.checkInv(player, 0); // the joke is given once
            assertEquals(1, player.field_71071_by.func_213901_a(ItemInit.LOVE_MAKER.get()));
        } finally {
            ThingsAllowed.jokes.set(jokes);
        }
    }

    @Test
    void aBrokenCakeDropsWhatIsLeftAndComesBackAsItWas() {
        ServerPlayerEntity player = TestMod.player("Baker");
        // Cuts the north and east slices, leaving six, before the block is broken.
        place(player, cake("Pride Cake", 5, new ItemStack(Items.field_151042_j, 4)));
        click(player, Direction.UP, 8, 8);
        cut(player, 0);
        cut(player, 2);
        player.field_71134_c.func_180237_b(POS);
        // Breaking drops exactly one entity, the cake item, whose BlockEntityTag holds the cake's
        // state.
        assertEquals(1, player.field_70170_p.entities.size());
        ItemStack drop = ((ItemEntity) player.field_70170_p.entities.get(0)).func_92059_d();
        assertSame(BlockInit.CAKE.get().func_199767_j(), drop.func_77973_b());
        CompoundNBT saved = drop.func_179543_a("BlockEntityTag").func_74737_b();
        assertEquals("Pride Cake", drop.func_200301_q().getString());
        // 6.0 matches the six slices left after two cuts.
        assertEquals(6.0F, ItemProperties.cakeBitesEaten(drop, null, null));
        // Each slice flag is saved under its own key. NS and ES are false for the cut north and
        // east slices, while NES and NWS are still true.
        assertFalse(saved.func_74767_n("NS") || saved.func_74767_n("ES"));
        assertTrue(saved.func_74767_n("NES") && saved.func_74767_n("NWS"));

        // Placing the drop gives back the same saved tag and the four held items.
        CakeTileEntity again = place(player, drop);
        assertEquals(saved, again.func_189515_b(new CompoundNBT()));
        assertEquals(4, again.getItem().func_190916_E());
    }

    @Test
    void aBrokenIronCakeStillHealsTheGolem() {
        ServerPlayerEntity player = TestMod.player("Baker");
        // The cake is broken right after its spatula is taken, and its drop then heals a golem
        // from 30 to 80.
        place(player, cake("Cake", 0, new ItemStack(Items.field_151042_j, 2)));
        click(player, Direction.UP, 8, 8);
        player.field_71134_c.func_180237_b(POS);
        ItemStack drop = ((ItemEntity) player.field_70170_p.entities.get(0)).func_92059_d();
        IronGolemEntity golem = new IronGolemEntity(player.field_70170_p);
        golem.func_70606_j(30);
        player.func_184611_a(Hand.MAIN_HAND, drop);
        player.func_190775_a(golem, Hand.MAIN_HAND);
        assertEquals(80, golem.func_110143_aJ());
    }

    @Test
    void clicksThatTakeNothing() {
        ServerPlayerEntity player = TestMod.player("Baker");
        CakeTileEntity cake = place(player, new ItemStack(BlockInit.CAKE.get()));
        // Takes the spatula, then cuts the north slice.
        click(player, Direction.UP, 8, 8);
        cut(player, 0);
        // A side, a slice already gone, a spot off the cake.
        click(player, Direction.SOUTH, 8, 14);
        click(player, Direction.UP, 8, 2);
        click(player, Direction.UP, 0, 0);
        // None of those clicks gave the spatula a slice, so its CakeType is still 8.
        assertEquals(8, player.func_184614_ca().func_77978_p().func_74762_e("CakeType"));
        // A spatula that holds cake, an empty hand.
        player.func_184611_a(Hand.MAIN_HAND, spatula(0));
        // A spatula with CakeType 0 already holds cake and takes nothing.
        click(player, Direction.UP, 8, 14);
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // With an empty hand and the spatula already gone, the click gives PASS.
        assertEquals(ActionResultType.PASS, click(player, Direction.UP, 8, 14));
        // Only the first cut took effect.
        assertArrayEquals(new boolean[] {false, true, true, true, true, true, true, true}, slices(cake));
        assertEquals(1, cake.getBite());

        // A ring cake has a hole in its centre.
        ServerPlayerEntity ringer = TestMod.player("Ringer");
        CakeTileEntity ring = place(ringer, cake("Ring Cake", 7, ItemStack.field_190927_a));
        click(ringer, Direction.UP, 8, 8);
        // A click at (6, 8), near the centre, takes nothing from a ring cake, so its bite count
        // stays 0.
        click(ringer, Direction.UP, 6, 8);
        assertEquals(0, ring.getBite());
    }
}
