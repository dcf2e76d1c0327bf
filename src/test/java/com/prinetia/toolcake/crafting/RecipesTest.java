/*
 * Exercises the mod's five crafting recipes by filling a 3x3 crafting inventory and asking the
 * world's recipe lookup for a matching crafting recipe. It then takes the result through a
 * crafting result slot as a player would. The craft helper checks which recipe matched by its id
 * and returns what the slot hands out, after which the grid shows what the recipe left behind.
 * noRecipe asserts that nothing matches. One shared server player, built once for the class,
 * supplies the world and does the taking. Tests that turn on a config switch set it back to false
 * in a finally block.
 */
package com.prinetia.toolcake.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.prinetia.toolcake.TestMod;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.objects.items.PackageItem;

import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.CraftingResultSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

/** The five recipes of data/toolcake/recipes, crafted in a 3x3 grid as the game does. */
class RecipesTest {

    /**
     * Created once and shared by every test: its world is the one recipe() queries, and it is the
     * player that craft() passes to the result slot.
     */
    private static final ServerPlayerEntity PLAYER = TestMod.player("Baker");

    private static ItemStack of(IItemProvider item) {
        return new ItemStack(item);
    }

    /**
     * Slots are filled from index 0 in the order given, so grid(a, null, b) puts a in slot 0 and b
     * in slot 2 and leaves the rest empty. At most nine stacks fit.
     */
    private static CraftingInventory grid(ItemStack... slots) {
        CraftingInventory grid = new CraftingInventory(3, 3);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                grid.func_70299_a(i, slots[i]);
            }
        }
        return grid;
    }

    /**
     * Returns a crafting recipe that the player's world matches against the grid, or empty when
     * none does. Both craft() and noRecipe() go through here.
     */
    private static Optional<ICraftingRecipe> recipe(CraftingInventory grid) {
        World world = PLAYER.field_70170_p;
        return world.func_199532_z().func_215371_a(IRecipeType.field_222149_a, grid, world);
    }

    /** The result of the recipe of data/toolcake/recipes/<name>.json, taken as the crafting slot does. */
    private static ItemStack craft(String name, CraftingInventory grid) {
        // get() throws when no recipe matches, which fails the test. The id check then proves the
        // match was the expected JSON recipe and not another one that also fits.
        ICraftingRecipe recipe = recipe(grid).get();
        assertEquals("toolcake:" + name, recipe.func_199560_c().toString());
        // The recipe builds the result from the grid, then the result slot's take step runs for
        // the player. That step is what empties used ingredients and leaves returned items in the
        // grid, which the tests read afterwards.
        return new CraftingResultSlot(PLAYER, grid).func_190901_a(PLAYER, recipe.func_77572_b(grid));
    }

    private static void noRecipe(ItemStack... slots) {
        assertFalse(recipe(grid(slots)).isPresent());
    }

    /**
     * A spatula carrying a slice, with CakeType 5 and SliceType 2. The spatula recipe turns it
     * into toolcake:cake_e5 and leaves the spatula with CakeType 8 and no SliceType.
     */
    private static ItemStack slicedSpatula() {
        ItemStack spatula = of(ItemInit.CAKE_SPATULA.get());
        spatula.func_196082_o().func_74768_a("CakeType", 5);
        spatula.func_196082_o().func_74768_a("SliceType", 2);
        return spatula;
    }

    /**
     * A joke item with LootType 2 and two enchantments at levels 2 and 1. The strip_ench test
     * expects them on the book at levels 3 and 1.
     */
    private static ItemStack enchantedJoke() {
        ItemStack joke = of(ItemInit.LOVE_MAKER.get());
        joke.func_196082_o().func_74768_a("LootType", 2);
        joke.func_77966_a(Enchantments.field_185305_q, 2);
        joke.func_77966_a(Enchantments.field_185306_r, 1);
        return joke;
    }

    /** Corners, edges and centre of the grid. */
    private static ItemStack[] ring(IItemProvider corner, IItemProvider edge, IItemProvider centre) {
        // Index 4 is the centre, the other even indices 0, 2, 6 and 8 are corners, and the odd
        // ones 1, 3, 5 and 7 are edges. So ring(a, b, c) lays out a b a / b c b / a b a.
        ItemStack[] slots = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            slots[i] = of(i == 4 ? centre : i % 2 == 0 ? corner : edge);
        }
        return slots;
    }

    @Test
    void cakeBakesOneItemAndACakeNameIntoAModCake() {
        // The named stack supplies both the item baked inside and, through its display name, the
        // cake's CakeName.
        ItemStack named = of(Items.field_151045_i).func_200302_a(new StringTextComponent("Pride Cake"));
        // The ingredients sit in slots 0 and 2 with an empty slot between them, and the recipe
        // still matches.
        CraftingInventory grid = grid(of(Items.field_222070_lD), null, named);
        ItemStack cake = craft("cake", grid);

        assertSame(BlockInit.CAKE.get().func_199767_j(), cake.func_77973_b());
        CompoundNBT tag = cake.func_77978_p();
        ListNBT inside = tag.func_150295_c("Inventory", 10);
        assertEquals(1, inside.size());
        ItemStack held = ItemStack.func_199557_a(inside.func_150305_b(0));
        assertSame(Items.field_151045_i, held.func_77973_b());
        assertEquals(1, held.func_190916_E());
        assertEquals("Pride Cake", tag.func_74779_i("CakeName"));
        assertTrue(tag.func_74767_n("ColorEnabled"));
        // ColorEnabled and NoCheat 5 are set by crafting: neither ingredient carries them, and the
        // only tag either has is the display name.
        assertEquals(5, tag.func_74762_e("NoCheat"));
        // Both ingredients are used up, so the take step leaves every slot empty.
        assertTrue(grid.func_191420_l());
    }

    @Test
    void cakeRefusesABlacklistedItemASecondItemASecondCakeOrNoItem() {
        // toolcake:item_spatula is on the config's default blacklist
        noRecipe(of(Items.field_222070_lD), of(ItemInit.CAKE_SPATULA.get()));
        // A third ingredient makes the grid unmatched, whether it is an unrelated item here or a
        // second copy of the first ingredient below.
        noRecipe(of(Items.field_222070_lD), of(Items.field_151045_i), of(Items.field_151102_aT));
        noRecipe(of(Items.field_222070_lD), of(Items.field_222070_lD), of(Items.field_151045_i));
        // The first ingredient alone is not enough, because the recipe needs one item to bake in.
        noRecipe(of(Items.field_222070_lD));
    }

    @Test
    void makePackageTakesCocoaCornersWheatEdgesAndKeepsTheSpatula() {
        // Corners get the first item, edges the second, and the centre gets a spatula.
        CraftingInventory grid = grid(ring(Items.field_196130_bo, Items.field_151015_O, ItemInit.CAKE_SPATULA.get()));
        assertSame(ItemInit.PACKAGE.get(), craft("make_package", grid).func_77973_b());
        for (int i = 0; i < 9; i++) {
            // After crafting, only the centre still holds something: the spatula with a count of
            // 1. The eight other slots are emptied.
            assertEquals(i == 4, grid.func_70301_a(i).func_77973_b() == ItemInit.CAKE_SPATULA.get());
            assertEquals(i == 4 ? 1 : 0, grid.func_70301_a(i).func_190916_E());
        }
    }

    @Test
    void makePackageRefusesTheSameItemsInOtherSlots() {
        // Swapping the corner and edge items breaks the match, so slot positions matter and not
        // only which items are present.
        noRecipe(ring(Items.field_151015_O, Items.field_196130_bo, ItemInit.CAKE_SPATULA.get()));
        ItemStack[] spatulaInACorner = ring(Items.field_196130_bo, Items.field_151015_O, ItemInit.CAKE_SPATULA.get());
        // Moving the spatula to a corner and the corner item to the centre keeps the same
        // ingredients but still fails.
        spatulaInACorner[4] = spatulaInACorner[0];
        spatulaInACorner[0] = of(ItemInit.CAKE_SPATULA.get());
        noRecipe(spatulaInACorner);
    }

    @Test
    void packageHoldsOneItemOrBoxesAModCake() {
        // An empty package and one loose item, three slots apart, give back a package whose stored
        // list holds exactly that item.
        ItemStack full = craft("package", grid(of(ItemInit.PACKAGE.get()), null, null, of(Items.field_151102_aT)));
        assertSame(ItemInit.PACKAGE.get(), full.func_77973_b());
        assertEquals(1, PackageItem.getPackageItem(full).size());
        assertSame(Items.field_151102_aT, PackageItem.getPackageItem(full).get(0).func_77973_b());
        // The tooltip lines are joined into one string, so contains() can find the phrase and the
        // failure message shows the whole text.
        String tooltip = full.func_82840_a(PLAYER, ITooltipFlag.TooltipFlags.NORMAL).stream()
                .map(ITextComponent::getString).collect(Collectors.joining("\n"));
        assertTrue(tooltip.contains("Something is inside"), tooltip);

        // A cake item with NoCheat 2 placed next to a package comes out as the cake itself, with
        // InBox set and its NoCheat 2 kept.
        ItemStack modCake = of(BlockInit.CAKE.get());
        modCake.func_196082_o().func_74768_a("NoCheat", 2);
        ItemStack boxed = craft("package", grid(of(ItemInit.PACKAGE.get()), modCake));
        assertSame(BlockInit.CAKE.get().func_199767_j(), boxed.func_77973_b());
        assertTrue(boxed.func_77978_p().func_74767_n("InBox"));
        assertEquals(2, boxed.func_77978_p().func_74762_e("NoCheat"));

        // The stack of three packages drops to two after one craft, so the take step removes a
        // single package from the stack.
        CraftingInventory three = grid(new ItemStack(ItemInit.PACKAGE.get(), 3), of(Items.field_151102_aT));
        craft("package", three);
        assertEquals(2, three.func_70301_a(0).func_190916_E()); // one package a craft
    }

    @Test
    void packageRefusesAFilledPackageASecondPackageASecondItemOrABlacklistedOne() {
        // A package whose Inventory list already holds an entry counts as filled.
        ItemStack filled = of(ItemInit.PACKAGE.get());
        ListNBT inside = new ListNBT();
        inside.add(of(Items.field_151045_i).func_77955_b(new CompoundNBT()));
        filled.func_196082_o().func_218657_a("Inventory", inside);
        noRecipe(filled, of(Items.field_151102_aT));
        noRecipe(of(ItemInit.PACKAGE.get()), of(ItemInit.PACKAGE.get()), of(Items.field_151102_aT));
        noRecipe(of(ItemInit.PACKAGE.get()), of(Items.field_151102_aT), of(Items.field_151045_i));
        // A spatula cannot be packed.
        noRecipe(of(ItemInit.PACKAGE.get()), of(ItemInit.CAKE_SPATULA.get()));
    }

    @Test
    void spatulaGivesItsSliceAndComesBackClean() {
        // The sliced spatula sits in slot 1, and the recipe's result is the item toolcake:cake_e5.
        CraftingInventory grid = grid(null, slicedSpatula());
        assertEquals("toolcake:cake_e5", craft("spatula", grid).func_77973_b().getRegistryName().toString());
        // The spatula is not consumed: it stays in slot 1 with CakeType reset to 8 and SliceType
        // removed.
        assertSame(ItemInit.CAKE_SPATULA.get(), grid.func_70301_a(1).func_77973_b());
        CompoundNBT tag = grid.func_70301_a(1).func_77978_p();
        assertEquals(8, tag.func_74762_e("CakeType"));
        assertFalse(tag.func_74764_b("SliceType"));
    }

    @Test
    void anEarlierGoldIngotGildsTheSpatulaAnIronIngotDoesNot() {
        // Five ingots in slot 0, placed before the spatula, are what the recipe hands out instead
        // of a slice. The sum check shows the five are split between the result and what stays in
        // the grid, without fixing either side.
        CraftingInventory gold = grid(new ItemStack(Items.field_151043_k, 5), slicedSpatula());
        ItemStack taken = craft("spatula", gold);
        assertSame(Items.field_151043_k, taken.func_77973_b());
        assertEquals(5, taken.func_190916_E() + gold.func_70301_a(0).func_190916_E());
        // The spatula left behind gains Golden true.
        assertTrue(gold.func_70301_a(1).func_77978_p().func_74767_n("Golden"));

        // With the other ingot in slot 0, Golden is still written but set to false, so the key
        // being present does not by itself mean the spatula is gilded.
        CraftingInventory iron = grid(of(Items.field_151042_j), slicedSpatula());
        craft("spatula", iron);
        CompoundNBT tag = iron.func_70301_a(1).func_77978_p();
        assertTrue(tag.func_74764_b("Golden"));
        assertFalse(tag.func_74767_n("Golden"));
    }

    @Test
    void spatulaRefusesAnEmptySpatulaALaterIngotOrASecondSpatula() {
        // Each grid is refused: a spatula with no slice, an ingot after the spatula, two sliced
        // spatulas, a sliced spatula with an unrelated item, and a plain spatula before a sliced
        // one.
        noRecipe(of(ItemInit.CAKE_SPATULA.get()));
        noRecipe(slicedSpatula(), of(Items.field_151043_k));
        noRecipe(slicedSpatula(), slicedSpatula());
        noRecipe(slicedSpatula(), of(Items.field_151102_aT));
        noRecipe(of(ItemInit.CAKE_SPATULA.get()), slicedSpatula());
    }

    @Test
    void stripEnchPutsTheJokeItemsEnchantmentsOnABookOneLevelUp() {
        // The switch is turned on for this test. The finally block puts it back to false for the
        // tests that follow.
        ThingsAllowed.jokes_enchantments.set(true);
        try {
            CraftingInventory grid = grid(enchantedJoke(), of(Items.field_151122_aG));
            ItemStack book = craft("strip_ench", grid);
            assertSame(Items.field_151134_bR, book.func_77973_b());
            // The first enchantment rises from level 2 to 3 while the second stays at 1. The map
            // comparison checks these exact levels.
            assertEquals(ImmutableMap.of(Enchantments.field_185305_q, 3, Enchantments.field_185306_r, 1), EnchantmentHelper.func_82781_a(book));
            // The joke item returns to slot 0 with no enchantments but with its LootType kept,
            // while the book in slot 1 is used up.
            ItemStack joke = grid.func_70301_a(0);
            assertSame(ItemInit.LOVE_MAKER.get(), joke.func_77973_b());
            assertFalse(joke.func_77948_v());
            assertEquals(2, joke.func_77978_p().func_74762_e("LootType"));
            assertTrue(grid.func_70301_a(1).func_190926_b());
        } finally {
            ThingsAllowed.jokes_enchantments.set(false);
        }
    }

    @Test
    void stripEnchGivesNoBookWithTheSettingOffForAPlainJokeItemOrASecondBook() {
        // With the switch off, neither an enchanted joke with a book nor the joke alone matches.
        noRecipe(enchantedJoke(), of(Items.field_151122_aG));
        noRecipe(enchantedJoke());
        ThingsAllowed.jokes_enchantments.set(true);
        try {
            // With the switch on, an unenchanted joke, a second book or a second joke item each
            // still block the recipe.
            noRecipe(of(ItemInit.LOVE_MAKER.get()), of(Items.field_151122_aG));
            noRecipe(enchantedJoke(), of(Items.field_151122_aG), of(Items.field_151122_aG));
            noRecipe(of(ItemInit.LOVE_MAKER.get()), enchantedJoke(), of(Items.field_151122_aG));
        } finally {
            ThingsAllowed.jokes_enchantments.set(false);
        }
    }
}
