/*
 * A block item for the cake that reads its state from NBT: a name, bites taken, a NoCheat style
 * level with a ColorEnabled flag, and stored items under Inventory. Most reads prefer the
 * BlockEntityTag a broken cake leaves over the stack's own tag. getDisplayName turns the name and
 * style level into a coloured name, and the tooltip shows bites left, name-specific lines and a
 * remark chosen by the last stored item. getCakeItem feeds both the tooltip and the iron golem
 * interaction, which heals the golem from the stored items and drops one FILE_TOOL item. An
 * uneaten American Pie can also be worn in the legs slot.
 */
package com.prinetia.toolcake.objects.blocks;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.init.ItemInit;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.IArmorVanishable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class CakeBlockItem extends BlockItem implements IArmorVanishable {

    public CakeBlockItem(Block blockIn, Item.Properties builder) {
        super(blockIn, builder);
    }

    /**
     * Allows only the legs slot, only for a stack whose shown name reads exactly American Pie, and
     * only with no bites taken; the test uses the full display name, so a stack renamed American
     * Pie in an anvil also passes.
     */
    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlotType armorType, Entity entity) {
        // The BlockEntityTag of a broken cake wins whenever present; otherwise the stack's own tag
        // is used, which may be null.
        CompoundNBT nbt = stack.func_179543_a("BlockEntityTag") != null ? stack.func_179543_a("BlockEntityTag") : stack.func_77978_p();
        // Stored "Bites" counts bites taken, so this gives bites left; an absent tag means 8, an
        // uneaten cake. A broken cake keeps its bites in BlockEntityTag.
        int bites = (8 - (nbt != null && nbt.func_74764_b("Bites") ? nbt.func_74762_e("Bites") : 0));

        return armorType == getEquipmentSlot(stack) && stack.func_200301_q().getString().equals("American Pie") && bites == 8;
    }

    /**
     * Fixed to LEGS, and canEquip compares against this, so the cake can never go into another
     * slot.
     */
    @Override
    public EquipmentSlotType getEquipmentSlot(ItemStack stack) {
        return EquipmentSlotType.LEGS;
    }

    /**
     * Picks the tag as getCakeItem does: the stack's own tag alone, the BlockEntityTag when both
     * exist, and an empty compound when the stack has no tag, which gives the name Cake.
     */
    @Override
    public ITextComponent func_200295_i(ItemStack stack) {

        CompoundNBT stackNbt = stack.func_77978_p();
        CompoundNBT blockEntityNbt = stack.func_179543_a("BlockEntityTag");
        CompoundNBT compound = new CompoundNBT();

        if ((stackNbt != null && blockEntityNbt == null)) {
            compound = stackNbt;
        } else if ((stackNbt != null && blockEntityNbt != null)) {
            compound = blockEntityNbt;
        }

        // CakeName takes priority over Name, and with neither key the name is Cake. The name is
        // used as a translation key, so text that matches a key in the language files is shown
        // translated.
        String name = ((compound != null && compound.func_74764_b("CakeName") ? compound.func_74779_i("CakeName") : (compound != null && compound.func_74764_b("Name") ? compound.func_74779_i("Name")
                : "Cake")));

        int noCheat = (compound != null && compound.func_74764_b("NoCheat") ? compound.func_74762_e("NoCheat") : 0);
        // An absent ColorEnabled reads as false, so every style below needs the flag set; without
        // it, or with a NoCheat outside 1 to 6, the plain name is returned.
        boolean color = (compound != null ? (compound.func_74767_n("ColorEnabled") ? compound.func_74767_n("ColorEnabled") : false) : false);

        if (noCheat == 6 && color) {
            return new TranslationTextComponent(name).func_240699_a_(TextFormatting.BOLD);
        } else if (noCheat == 5 && color) {
            // Each character gets the colour at its index modulo six, so in Pride Cake the P at
            // index 0 and the C at index 6 are both light purple.
            List<TextFormatting> colorcode = ImmutableList.of(TextFormatting.LIGHT_PURPLE, TextFormatting.BLUE, TextFormatting.GREEN, TextFormatting.YELLOW, TextFormatting.GOLD, TextFormatting.RED);
            TranslationTextComponent text = new TranslationTextComponent("");
            int colorCount = colorcode.size();
            for (int index = 0; index < name.length(); ++index) {
                // Each character becomes its own component so it can carry its own colour;
                // appended under one empty parent they still read as the whole name.
                text.func_230529_a_(new TranslationTextComponent("" + name.charAt(index) + "").func_240699_a_(colorcode.get(index % colorCount)));
            }
            return new TranslationTextComponent("").func_230529_a_(text);
        } else if (noCheat == 4 && color) {
            return new TranslationTextComponent(name).func_240699_a_(TextFormatting.GREEN);
        } else if (noCheat == 3 && color) {
            // Same per-character scheme with three colours: index 0 white, 1 blue, 2 red, 3 white
            // again.
            List<TextFormatting> colorcode = ImmutableList.of(TextFormatting.WHITE, TextFormatting.BLUE, TextFormatting.RED);
            TranslationTextComponent text = new TranslationTextComponent("");
            int colorCount = colorcode.size();
            for (int index = 0; index < name.length(); ++index) {
                text.func_230529_a_(new TranslationTextComponent("" + name.charAt(index) + "").func_240699_a_(colorcode.get(index % colorCount)));
            }
            return new TranslationTextComponent("").func_230529_a_(text);
        } else if (noCheat == 2 && color) {
            return new TranslationTextComponent(name).func_240699_a_(TextFormatting.BLACK);
        } else if (noCheat == 1 && color) {
            return new TranslationTextComponent(name).func_240699_a_(TextFormatting.RED);
        } else return new TranslationTextComponent(name);
    }

    /**
     * Lines go in a fixed order: bites left in blue, then the American Pie or general lines, then
     * optional name lines, then one remark picked by the last stored item when the tooltip option
     * is on.
     */
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flag) {

        CompoundNBT nbt = stack.func_77978_p();

        // The name is read from the stack's own tag only, not BlockEntityTag, and a missing key
        // yields an empty string rather than "Cake". The bites of a broken cake are in BlockEntityTag.
        String name = (nbt != null ? nbt.func_74779_i("CakeName") : "Cake");
        boolean debug = false;
        CompoundNBT bitesNbt = stack.func_179543_a("BlockEntityTag") != null ? stack.func_179543_a("BlockEntityTag") : nbt;
        // For example, a stored Bites of 3 shows 5, and a cake with no Bites key shows 8.
        int bites = (8 - (bitesNbt != null && bitesNbt.func_74764_b("Bites") ? bitesNbt.func_74762_e("Bites") : 0));
        List<ItemStack> list = getCakeItem(stack);

        tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.cake_eaten", bites).func_240699_a_(TextFormatting.BLUE));

        // Both branches end with the with_love_nan line, so every cake shows it.
        if (nbt != null && name.equals("American Pie")) {
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.cakelove").func_240699_a_(TextFormatting.WHITE).func_230529_a_(new StringTextComponent(",").func_240699_a_(TextFormatting.WHITE)));
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.lovecake").func_240699_a_(TextFormatting.WHITE));
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.lovecake_extra").func_240699_a_(TextFormatting.WHITE));
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.with_love_nan").func_240699_a_(TextFormatting.GRAY));
        } else {
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.recipe").func_240699_a_(TextFormatting.GRAY));
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.with_love_nan").func_240699_a_(TextFormatting.GRAY));
        }

        if (name.equals("Pride Cake")) {
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.pride").func_240699_a_(TextFormatting.GRAY));
        }

        // The Cream Pie line also depends on the jokes config option, which is read each time the
        // tooltip is built.
        if (name.equals("Cream Pie") && ThingsAllowed.jokes.get()) {
            tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.cream_pie").func_240699_a_(TextFormatting.GRAY));
        }

        if (nbt != null && debug) {
            tooltip.add(new StringTextComponent(String.valueOf(nbt.func_150285_a_())).func_240699_a_(TextFormatting.GREEN));
        }

        if (!list.isEmpty()) {
            // Only the last stored stack counts: the loop leaves itemstack on the final list
            // entry.
            ItemStack itemstack = ItemStack.field_190927_a;
            for (int i = 0; i < list.size(); i++) {
                itemstack = list.get(i);
            }

            if(ThingsAllowed.tooltip.get()) {
                // Sugar below 32 and above 32 give different lines; a count of exactly 32 matches
                // neither and, not being one of the other listed items, adds no line.
                if (itemstack.func_77973_b() == Items.field_151102_aT && itemstack.func_190916_E() < 32)
                    tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.sugar").func_240699_a_(TextFormatting.GRAY));
                else if (itemstack.func_77973_b() == Items.field_151102_aT && itemstack.func_190916_E() > 32)
                    tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.more_sugar").func_240699_a_(TextFormatting.GRAY));
                else if (itemstack.func_77973_b() == Items.field_151078_bh)
                    tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.rotten").func_240699_a_(TextFormatting.GRAY));
                else if (itemstack.func_77973_b() == Items.field_196086_aW || itemstack.func_77973_b() == Items.field_196087_aX || itemstack.func_77973_b() == Items.field_196104_bb || itemstack.func_77973_b() == Items.field_196102_ba || itemstack.func_77973_b() == Items.field_196088_aY || itemstack.func_77973_b() == Items.field_196089_aZ)
                    tooltip.add(new TranslationTextComponent("tooltip.text.toolcake.fishy").func_240699_a_(TextFormatting.GRAY));
            }
        }
    }

    /**
     * Reads the "Inventory" list (type 9, of compounds type 10) from the same tag getDisplayName
     * picks and turns each entry into a stack, or the one compound (type 10) that a broken cake's
     * tile entity saved there; empty when absent.
     */
    public static List<ItemStack> getCakeItem(ItemStack stack) {

        List<ItemStack> list = Lists.newArrayList();
        CompoundNBT stackNbt = stack.func_77978_p();
        CompoundNBT blockEntityNbt = stack.func_179543_a("BlockEntityTag");
        CompoundNBT compound = new CompoundNBT();

        if (stackNbt != null && blockEntityNbt == null) {
            compound = stackNbt;
        } else if (stackNbt != null && blockEntityNbt != null) {
            compound = blockEntityNbt;
        }

        // Inventory stored as a list gives one stack per entry, and a single compound gives one
        // stack; any other type, or no key, returns an empty list.
        if (compound != null && compound.func_150297_b("Inventory", 9)) {
            ListNBT listnbt = compound.func_150295_c("Inventory", 10);

            if (listnbt != null) {
                for (int i = 0; i < listnbt.size(); i++) {
                    CompoundNBT compoundNbt = listnbt.func_150305_b(i);
                    list.add(ItemStack.func_199557_a(compoundNbt));
                }

                // Reading a list also writes HasHadItem true into the chosen tag, so even a
                // tooltip call changes the stack's NBT.
                compound.func_74757_a("HasHadItem", true);
            }
        } else if (compound != null && compound.func_150297_b("Inventory", 10)) {
            list.add(ItemStack.func_199557_a(compound.func_74775_l("Inventory")));
        }
        return list;
    }

    /**
     * Maps the stack's own CakeName to its position in cakeNames as a float. A stack with no tag,
     * a missing key (read as an empty string) or an unknown name all give 0, the same as Cake,
     * while Pride Cake gives 5.
     */
    public static float cakeType(ItemStack stack) {

        CompoundNBT nbt = stack.func_77978_p();
        List<String> cakeNames = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");
        String displayname = (nbt != null ? nbt.func_74779_i("CakeName") : "Cake");
        // The order of cakeNames fixes each index, so new names must go at the end to keep existing
        // values.
        int index = displayname != null ? (cakeNames.contains(displayname) ? cakeNames.indexOf(displayname) : 0) : 0;
        return index;
    }

    /**
     * Feeds only on the server, only an iron golem, and only when the last stored stack is of the
     * one required item; a golem at full health returns PASS there, so nothing is used up.
     */
    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {

        // The sound and the dropped item go to the target's world, while the side check reads the
        // player's world.
        World world = target.field_70170_p;
        List<ItemStack> list = getCakeItem(stack);
        ItemStack itemstack = ItemStack.field_190927_a;

        for (int i = 0; i < list.size(); i++) {
            itemstack = list.get(i);
        }
        boolean correctItemInside = !list.isEmpty() && itemstack.func_77973_b() == Items.field_151042_j;

        if (!playerIn.field_70170_p.field_72995_K && target instanceof IronGolemEntity && correctItemInside) {
            if (target.func_110143_aJ() == target.func_110138_aP()) return ActionResultType.PASS;
            // Heals 25 per item in the last stored stack, so a stack of 4 heals 100, then takes
            // one cake from the held stack.
            target.func_70691_i(25.0F * itemstack.func_190916_E());
            stack.func_190918_g(1);
            // Pitch is (1.0 + r × 0.2) × 0.7 for a random r in [0, 1), so it lies between 0.70 and
            // 0.84.
            world.func_184133_a(null, target.func_233580_cy_(), SoundEvents.field_187537_bA, SoundCategory.PLAYERS, 1.0F, (1.0F + (world.func_201674_k().nextFloat() * 0.2F)) * 0.70F);
            // One FILE_TOOL item drops at the golem's block position for each cake fed.
            this.spawnItem(world, target.func_233580_cy_(), ItemInit.FILE_TOOL.get(), 1);
        }

        // Returns success on the client and consume on the server, also when nothing was fed; only
        // the full-health golem case returns PASS.
        return ActionResultType.func_233537_a_(playerIn.field_70170_p.field_72995_K);
    }

    /**
     * Drops num of the item at the block corner of pos, with no centring offset.
     */
    public void spawnItem(World world, BlockPos pos, IItemProvider item, int num) {

        // The entity is added straight to the given world; the golem interaction calls this only
        // on the server.
        ItemEntity itementity = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(item, num));
        world.func_217376_c(itementity);
    }
}
