/*
 * Checks how the cake block's item form takes its display name and colours, tooltip lines,
 * legs-slot check and right-click on an iron golem from the tag on the stack. Helpers build a cake
 * stack from alternating key and value arguments or with a one-entry Inventory list. Other helpers
 * read back the name, the tooltip strings or the colour of each letter. Tests that change a
 * ThingsAllowed switch restore it in a finally block. The golem tests read the test world's
 * recorded sounds and spawned entities to see what the use produced.
 */
package com.prinetia.toolcake.objects.blocks;

import static java.util.Arrays.asList;
import static net.minecraft.util.Hand.MAIN_HAND;
import static net.minecraft.util.text.TextFormatting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prinetia.toolcake.TestMod;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.BlockInit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

import org.junit.jupiter.api.Test;

class CakeBlockItemTest {

    /** A cake whose tag holds the given keys and values. */
    static ItemStack cake(Object... kv) {
        // Each cake made here first calls TestMod.start(), so no test needs its own setup before
        // making a stack.
        TestMod.start();
        ItemStack cake = new ItemStack(BlockInit.CAKE.get());
        cake.func_77982_d(tag(kv));
        return cake;
    }

    /**
     * Arguments alternate key and value. A String, Integer or Boolean becomes that tag type, and
     * anything else is cast to a nested CompoundNBT, so tag("Name", "Pie", "Bites", 3) gives one
     * string entry and one int entry. An odd count throws on the missing value, and another value
     * type fails the cast.
     */
    static CompoundNBT tag(Object... kv) {
        CompoundNBT tag = new CompoundNBT();
        for (int i = 0; i < kv.length; i += 2) {
            String key = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof String) {
                tag.func_74778_a(key, (String) v);
            } else if (v instanceof Integer) {
                tag.func_74768_a(key, (Integer) v);
            } else if (v instanceof Boolean) {
                tag.func_74757_a(key, (Boolean) v);
            } else {
                tag.func_218657_a(key, (CompoundNBT) v);
            }
        }
        return tag;
    }

    /**
     * A cake named Cake whose Inventory list holds one stack of count items. The tooltip and golem
     * tests use this form.
     */
    static ItemStack holding(Item item, int count) {
        ItemStack cake = cake("CakeName", "Cake");
        ListNBT list = new ListNBT();
        list.add(new ItemStack(item, count).func_77955_b(new CompoundNBT()));
        cake.func_77978_p().func_218657_a("Inventory", list);
        return cake;
    }

    static ITextComponent name(Object... kv) {
        return cake(kv).func_200301_q();
    }

    /**
     * Tooltip lines as plain strings, built with no player and no flag.
     */
    static List<String> tips(ItemStack stack) {
        return stack.func_82840_a(null, null).stream().map(ITextComponent::getString).collect(Collectors.toList());
    }

    /**
     * The final tooltip line, where the tests find the text that depends on the cake's contents
     * and the config.
     */
    static String last(ItemStack stack) {
        List<String> tips = tips(stack);
        return tips.get(tips.size() - 1);
    }

    /** The colours of the letters of a text. */
    static List<TextFormatting> letters(ITextComponent text, List<TextFormatting> out) {
        if (!text.func_150261_e().isEmpty()) {
            out.add(text.func_150256_b().getColor());
        }
        text.func_150253_a().forEach(sibling -> letters(sibling, out));
        return out;
    }

    @Test
    void nameComesFromCakeNameOrNameStyledByNoCheat() {
        // A stack with no tag is named Cake. CakeName wins over Name, and a Name nested in
        // BlockEntityTag wins over a top-level CakeName of Cake.
        assertEquals("Cake", new ItemStack(BlockInit.CAKE.get()).func_200301_q().getString());
        assertEquals("Pie", name("Name", "Pie").getString());
        assertEquals("Ring Cake", name("Name", "Pie", "CakeName", "Ring Cake").getString());
        assertEquals("Apple Pie", name("CakeName", "Cake", "BlockEntityTag", tag("Name", "Apple Pie")).getString());

        // Indexed by NoCheat. Values 1, 2, 4 and 6 give one colour for the whole name, with null
        // meaning no colour. Values 3 and 5 colour letter by letter and are checked below.
        TextFormatting[] plain = {null, RED, BLACK, null, GREEN, null, null};
        for (int noCheat : new int[] {1, 2, 4, 6}) {
            ITextComponent n = name("CakeName", "Rainbow", "NoCheat", noCheat, "ColorEnabled", true);
            // One string compares the name, the colour and a style flag together. The flag is true
            // only for NoCheat 6.
            assertEquals("Rainbow " + plain[noCheat] + " " + (noCheat == 6), n.getString() + " " + n.func_150256_b().getColor() + " " + n.func_150256_b().func_150223_b());
        }
        // NoCheat 3 repeats a three-colour cycle over the seven letters.
        assertEquals(asList(WHITE, BLUE, RED, WHITE, BLUE, RED, WHITE), letters(name("CakeName", "Rainbow", "NoCheat", 3, "ColorEnabled", true), new ArrayList<>()));
        // NoCheat 5 works the same when the whole tag sits under BlockEntityTag, giving a run of
        // seven colours.
        assertEquals(asList(LIGHT_PURPLE, BLUE, GREEN, YELLOW, GOLD, RED, LIGHT_PURPLE),
                letters(name("BlockEntityTag", tag("CakeName", "Rainbow", "NoCheat", 5, "ColorEnabled", true)), new ArrayList<>()));
        // NoCheat 1 without ColorEnabled also leaves the colour unset.
        assertEquals(null, name("CakeName", "Rainbow", "NoCheat", 1).func_150256_b().getColor());
    }

    @Test
    void tooltipTellsSlicesLeftAndTheNamesLines() {
        // Bites 3 leaves 5 of 8 slices; a cake without Bites shows 8.
        assertEquals(asList("American Pie", "Slices left: 5", "A warm pie,", "just like the one in the film", "Keep it away from the kitchen table", "Baked with love"),
                tips(cake("CakeName", "American Pie", "Bites", 3)));
        assertEquals(asList("Pride Cake", "Slices left: 8", "Craft a cake with one item to bake it inside", "Baked with love", "Every colour of the rainbow"),
                tips(cake("CakeName", "Pride Cake")));
        // The same name gives a different last line once jokes is on. The switch is set back to
        // false afterwards.
        assertEquals("Baked with love", last(cake("CakeName", "Cream Pie")));
        ThingsAllowed.jokes.set(true);
        try {
            assertEquals("Best served in someone's face", last(cake("CakeName", "Cream Pie")));
        } finally {
            ThingsAllowed.jokes.set(false);
        }
    }

    @Test
    void tooltipTellsWhatTheCakeHolds() {
        // The sugar line changes between 31 and 33 held items.
        assertEquals("Contains extra sugar", last(holding(Items.field_151102_aT, 31)));
        assertEquals("Contains a lot of extra sugar", last(holding(Items.field_151102_aT, 33)));
        assertEquals("Smells a bit off", last(holding(Items.field_151078_bh, 1)));
        assertEquals("Something fishy about this cake", last(holding(Items.field_196089_aZ, 1)));
        // With tooltip off, the contents line gives way to Baked with love.
        ThingsAllowed.tooltip.set(false);
        try {
            assertEquals("Baked with love", last(holding(Items.field_196089_aZ, 1)));
        } finally {
            ThingsAllowed.tooltip.set(true);
        }
    }

    @Test
    void onlyAnUneatenAmericanPieIsWornOnTheLegs() {
        ServerPlayerEntity p = TestMod.player("P");
        // Only an American Pie with no Bites may go in the legs slot. Another slot, a bitten pie
        // or another name is refused.
        assertTrue(cake("CakeName", "American Pie").canEquip(EquipmentSlotType.LEGS, p));
        assertFalse(cake("CakeName", "American Pie").canEquip(EquipmentSlotType.CHEST, p));
        assertFalse(cake("CakeName", "American Pie", "Bites", 1).canEquip(EquipmentSlotType.LEGS, p));
        assertFalse(cake("CakeName", "Apple Pie").canEquip(EquipmentSlotType.LEGS, p));
    }

    @Test
    void ironCakeHealsTheGolemAndDropsAFile() {
        ServerPlayerEntity p = TestMod.player("P");
        // The golem starts at 40 health at a known position, so the heal and the drop's position
        // can be checked.
        IronGolemEntity golem = new IronGolemEntity(p.field_70170_p);
        golem.func_70107_b(3, 64, 5);
        golem.func_70606_j(40);
        p.func_184611_a(MAIN_HAND, holding(Items.field_151042_j, 2));
        assertEquals(ActionResultType.CONSUME, p.func_190775_a(golem, MAIN_HAND));
        // 40 plus a heal of 50 gives 90.
        assertEquals(90, golem.func_110143_aJ());
        // The cake stack of one is used up, leaving the hand empty.
        assertTrue(p.func_184614_ca().func_190926_b());
        assertEquals(asList(SoundEvents.field_187537_bA), p.field_70170_p.sounds);
        ItemEntity file = (ItemEntity) p.field_70170_p.entities.get(0);
        // Exactly one entity is spawned: a single file_item at the golem's block position.
        assertEquals("1 1 toolcake:file_item BlockPos{x=3, y=64, z=5}", p.field_70170_p.entities.size() + " " + file.func_92059_d() + " " + file.func_233580_cy_());
    }

    @Test
    void cakeLeavesAFullGolemAloneAndNeedsIron() {
        ServerPlayerEntity p = TestMod.player("P");
        IronGolemEntity full = new IronGolemEntity(p.field_70170_p);
        ItemStack iron = holding(Items.field_151042_j, 2);
        p.func_184611_a(MAIN_HAND, iron);
        // A golem at full health gives PASS. A hurt golem stays at 40 with a cake holding the
        // other ingot, so neither stack shrinks and nothing is played or spawned.
        assertEquals(ActionResultType.PASS, p.func_190775_a(full, MAIN_HAND));
        IronGolemEntity hurt = new IronGolemEntity(p.field_70170_p);
        hurt.func_70606_j(40);
        ItemStack gold = holding(Items.field_151043_k, 2);
        p.func_184611_a(MAIN_HAND, gold);
        p.func_190775_a(hurt, MAIN_HAND);
        assertEquals(40, hurt.func_110143_aJ());
        assertEquals(1, iron.func_190916_E());
        assertEquals(1, gold.func_190916_E());
        assertTrue(p.field_70170_p.sounds.isEmpty() && p.field_70170_p.entities.isEmpty());
    }
}
