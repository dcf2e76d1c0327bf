/*
 * Tests the mod's package, spatula, file tool, joke item and cake slice by driving each through a
 * test player from TestMod and comparing the results as plain strings. Every test that uses a
 * player puts the item in the main hand with hold, acts through rightClick or useOnBlock, and then
 * reads the tooltip, inventory, world entities, particles, stats or hunger. Players and their
 * worlds come fresh from TestMod.player in each test, but the jokes_enchantments config value is
 * static, so the test that changes it must restore it.
 */
package com.prinetia.toolcake.objects.items;

import static java.util.Arrays.asList;
import static net.minecraft.util.Hand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prinetia.toolcake.TestMod;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.ItemInit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ItemsTest {

    /**
     * HIT points at the middle of the top face of the block at POS (y 64 to 65), so useOnBlock
     * always acts on whatever a test has placed at POS.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockState BARS = Blocks.field_150411_aY.func_176223_P();
    private static final BlockRayTraceResult HIT = new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, POS, false);

    /**
     * Returns the stack it was given, so a test can keep a reference and read its count or tag
     * after the item has acted on it, as at the kept and spatula checks.
     */
    static ItemStack hold(PlayerEntity p, ItemStack stack) {
        p.func_184611_a(MAIN_HAND, stack);
        return stack;
    }

    /**
     * Uses whatever is in the main hand at call time, so hold must come first; useOnBlock below
     * works the same way against HIT.
     */
    static ActionResultType rightClick(ServerPlayerEntity p) {
        return p.field_71134_c.func_187250_a(p, p.field_70170_p, p.func_184614_ca(), MAIN_HAND);
    }

    static ActionResultType useOnBlock(ServerPlayerEntity p) {
        return p.field_71134_c.func_219441_a(p, p.field_70170_p, p.func_184614_ca(), MAIN_HAND, HIT);
    }

    /** Ticks the player, then tells its hunger and saturation. */
    static String ticks(PlayerEntity p, int n) {
        // Each call ticks from where the last one stopped, so ticks(p, 39) followed by ticks(p, 1)
        // reads the state at tick 39 and then at tick 40.
        for (int i = 0; i < n; i++) {
            p.func_70071_h_();
        }
        return p.func_71024_bL().func_75116_a() + " " + p.func_71024_bL().func_75115_e();
    }

    static List<String> tips(ItemStack stack) {
        // Both arguments are null here, and only each line's plain string is kept, so colours are
        // not compared; the slice test passes the player to read a line's style.
        return stack.func_82840_a(null, null).stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    static String show(ItemStack s) {
        // Gives the count, a space, then the name, for example "2 Package Cookie".
        return s.func_190916_E() + " " + s.func_200301_q().getString();
    }

    /** A package whose Inventory list holds the diamonds, if any. */
    static ItemStack pack(int diamonds) {
        ItemStack pack = new ItemStack(ItemInit.PACKAGE.get());
        ListNBT list = new ListNBT();
        // For zero the Inventory tag is still written as an empty list, which differs from a
        // package built with no tag at all.
        if (diamonds > 0) {
            list.add(new ItemStack(Items.field_151045_i, diamonds).func_77955_b(new CompoundNBT()));
        }
        pack.func_196082_o().func_218657_a("Inventory", list);
        return pack;
    }

    @Test
    void packageGivesNamedCookiesAndWhatItHolds() {
        ServerPlayerEntity p = TestMod.player("P");
        ItemStack pack = hold(p, pack(3));
        assertEquals(asList("Package", "Right-click to open", "Something is inside"), tips(pack));
        // Opening a package of 3 diamonds empties the hand, puts two Package Cookies in slot 1 and
        // adds the 3 diamonds to the inventory.
        assertEquals(ActionResultType.CONSUME, rightClick(p));
        assertTrue(p.func_184614_ca().func_190926_b());
        assertEquals("2 Package Cookie", show(p.field_71071_by.field_70462_a.get(1)));
        assertEquals("2 3", p.field_71071_by.func_213901_a(Items.field_151106_aX) + " " + p.field_71071_by.func_213901_a(Items.field_151045_i));

        // Every stored stack comes out, not the last alone.
        ItemStack two = hold(p, pack(1));
        // Appends a second entry with 2 of another item, so the package now holds 1 diamond and
        // that item.
        two.func_77978_p().func_150295_c("Inventory", 10).add(new ItemStack(Items.field_151102_aT, 2).func_77955_b(new CompoundNBT()));
        rightClick(p);
        // The diamond total goes from 3 to 4 and the other item reaches 2, which shows that both
        // entries were given out.
        assertEquals("4 2", p.field_71071_by.func_213901_a(Items.field_151045_i) + " " + p.field_71071_by.func_213901_a(Items.field_151102_aT));
    }

    @Test
    void packageDropsWhatDoesNotFitAndCreativeKeepsIt() {
        ServerPlayerEntity p = TestMod.player("P");
        // Slots 1 to 35 are filled with stacks of 64, and the package is in the hand slot, so
        // nothing from the package can be added to the inventory.
        for (int i = 1; i < 36; i++) {
            p.field_71071_by.field_70462_a.set(i, new ItemStack(Items.field_221585_m, 64));
        }
        hold(p, pack(3));
        rightClick(p);
        // Both the cookies and the diamonds are dropped as item entities, cookies first, and the
        // package still leaves the hand.
        assertEquals(asList("2 Package Cookie", "3 Diamond"), p.field_70170_p.entities.stream().map(e -> show(((ItemEntity) e).func_92059_d())).collect(Collectors.toList()));
        assertTrue(p.func_184614_ca().func_190926_b());
        // With this flag set, opening leaves the held package at count 1 instead of taking it.
        p.field_71075_bZ.field_75098_d = true;
        ItemStack kept = hold(p, pack(3));
        rightClick(p);
        assertEquals(1, kept.func_190916_E());
    }

    @Test
    void emptyPackageGivesNothing() {
        ServerPlayerEntity p = TestMod.player("P");
        ItemStack empty = hold(p, new ItemStack(ItemInit.PACKAGE.get()));
        // A package with no tag shows a different second tooltip line from one that holds items.
        assertEquals(asList("Package", "Craft it with an item to pack it"), tips(empty));
        rightClick(p);
        hold(p, pack(0));
        rightClick(p);
        // The whole inventory is empty, so the pack(0) package also left the hand, and no entity
        // was dropped.
        assertTrue(p.field_71071_by.func_191420_l() && p.field_70170_p.entities.isEmpty());
    }

    @Test
    void spatulaWithCakeIsEatenWhenItsUseEnds() {
        ServerPlayerEntity p = TestMod.player("P");
        // Hunger starts at 10 so that the gain from eating can be seen.
        p.func_71024_bL().func_75114_a(10);
        ItemStack spatula = hold(p, new ItemStack(ItemInit.CAKE_SPATULA.get()));
        spatula.func_196082_o().func_74768_a("CakeType", 3);
        spatula.func_196082_o().func_74768_a("SliceType", 2);
        assertEquals(asList("Spatula", "Hold right-click to eat the slice"), tips(spatula));
        assertEquals(UseAction.EAT, spatula.func_77975_n());
        rightClick(p);
        // Nothing is eaten for the first 39 ticks of the use; on tick 40 hunger rises by 2 and
        // saturation goes from 5.0 to 5.4.
        assertEquals("10 5.0", ticks(p, 39));
        assertEquals("12 5.4", ticks(p, 1));
        assertEquals(1, p.stats.get(Stats.field_199092_j.func_199076_b(Stats.field_188076_J)));
        assertSame(spatula, p.func_184614_ca());
        // After eating, SliceType is gone and CakeType becomes 8, the value the empty-spatula test
        // uses for an emptied spatula.
        assertEquals("{CakeType:8}", spatula.func_77978_p().toString());
    }

    @Test
    void emptySpatulaEatsNothing() {
        // Round 0 uses a spatula with no tag and round 1 one whose CakeType is 8; both must act as
        // empty.
        for (int emptied = 0; emptied < 2; emptied++) {
            ServerPlayerEntity p = TestMod.player("P");
            p.func_71024_bL().func_75114_a(10);
            ItemStack spatula = hold(p, new ItemStack(ItemInit.CAKE_SPATULA.get()));
            if (emptied == 1) {
                spatula.func_196082_o().func_74768_a("CakeType", 8);
            }
            assertEquals(UseAction.NONE, spatula.func_77975_n());
            assertEquals(asList("Spatula", "Right-click the top of a cake to lift a slice"), tips(spatula));
            rightClick(p);
            // Forty ticks, the length a filled spatula needs, leave hunger and saturation
            // unchanged and record no stats.
            assertEquals("10 5.0", ticks(p, 40));
            assertTrue(p.stats.isEmpty());
        }
    }

    @Test
    void fileSpendsDurabilityByChanceAndItsLastPointWithoutBreaking() {
        ServerPlayerEntity p = TestMod.player("P");
        World world = p.field_70170_p;
        ItemStack file = hold(p, new ItemStack(ItemInit.FILE_TOOL.get()));
        // Even uses start from a new file, odd ones from its last point.
        int[] spent = new int[2], removed = new int[2];
        for (int i = 0; i < 4000; i++) {
            // Even rounds set the damage to 0 and odd rounds to 237.
            file.func_196085_b(i % 2 * 237);
            // The bars are put back every round because a use may remove them.
            world.func_175656_a(POS, BARS);
            // A broken file, empty, would pass.
            assertEquals(ActionResultType.SUCCESS, useOnBlock(p));
            // Adds only this use's damage, for example an odd round that ends at 238 adds 1.
            spent[i % 2] += file.func_77952_i() - i % 2 * 237;
            // Counts the rounds that left air at POS.
            removed[i % 2] += world.func_180495_p(POS).func_196958_f() ? 1 : 0;
        }
        // Each of the 4000 uses, breaking or not, adds exactly one particle entry.
        assertEquals(4000, world.particles.size());
        // Over 2000 rounds each, damage must grow by 1100 to 1500, and only new files may remove
        // the bars, 5 to 79 times; files at the last point never do, even though their damage
        // still grows.
        assertTrue(spent[0] > 1100 && spent[0] < 1500 && removed[0] >= 5 && removed[0] < 80, spent[0] + " " + removed[0]);
        assertTrue(spent[1] > 1100 && spent[1] < 1500 && removed[1] == 0, spent[1] + " " + removed[1]);
    }

    @Test
    void fileDoesNothingOnStone() {
        ServerPlayerEntity p = TestMod.player("P");
        hold(p, new ItemStack(ItemInit.FILE_TOOL.get()));
        p.field_70170_p.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
        assertEquals(ActionResultType.PASS, useOnBlock(p));
        assertTrue(p.field_70170_p.particles.isEmpty());
    }

    @Test
    void jokeItemRarityGlintAndEnchantmentLines() {
        TestMod.start();
        // Indexed by LootType 0 to 4; only types 1 to 3 must show a glint and enchantment lines.
        Rarity[] rarity = {Rarity.COMMON, Rarity.UNCOMMON, Rarity.RARE, Rarity.EPIC, Rarity.COMMON};
        String[][] lines = {{}, {"Protection I", "Efficiency I", "Silk Touch I"}, {"Depth Strider I", "Lure VI", "Impaling X"}, {"Curse of Binding"}, {}};
        List<String> base = asList("Joke Item", "A joke item", "Comes with a certain pie");
        ItemStack stack = new ItemStack(ItemInit.LOVE_MAKER.get());
        assertEquals(Rarity.COMMON, stack.func_77953_t());
        for (int type = 0; type < 5; type++) {
            stack.func_196082_o().func_74768_a("LootType", type);
            assertEquals(rarity[type], stack.func_77953_t());
            assertEquals(type > 0 && type < 4, stack.func_77962_s());
            List<String> expected = new ArrayList<>(base);
            expected.addAll(asList(lines[type]));
            assertEquals(expected, tips(stack));
        }
        stack.func_196082_o().func_74768_a("LootType", 3);
        ThingsAllowed.jokes_enchantments.set(true);
        // The config value is static, so the finally block sets it back to false for other tests
        // even when the assertion fails.
        try {
            // With the option on, LootType 3 shows only the three base lines.
            assertEquals(base, tips(stack));
        } finally {
            ThingsAllowed.jokes_enchantments.set(false);
        }
    }

    @Test
    void sliceIsEatenFastLikeFood() {
        ServerPlayerEntity p = TestMod.player("P");
        p.func_71024_bL().func_75114_a(10);
        ItemStack slice = hold(p, new ItemStack(ItemInit.CAKE_SLICE_NE_RING.get(), 5));
        // The stack starts at 5 of a maximum of 64; one right-click eats exactly one.
        assertEquals(64, slice.func_77976_d());
        assertEquals(asList("Slice of Ring Cake", "A slice of cake"), tips(slice));
        assertEquals(TextFormatting.BLUE, slice.func_82840_a(p, null).get(1).func_150256_b().getColor());
        assertEquals(ActionResultType.CONSUME, rightClick(p));
        // A slice finishes on tick 16, sooner than the spatula's 40, and gives the same 2 hunger
        // and 0.4 saturation.
        assertEquals("10 5.0", ticks(p, 15));
        assertEquals("12 5.4", ticks(p, 1));
        assertEquals(4, slice.func_190916_E());
    }
}
