/*
 * Makes a package item that stores item stacks in its NBT tag and hands them out when used.
 * getPackageItem rebuilds the stored stacks from the tag. The use handler and the tooltip both
 * call it: the handler to decide whether to give anything out, the tooltip to choose between
 * "full" and "empty" text. Using the item consumes one package even when nothing is inside.
 */
package com.prinetia.toolcake.objects.items;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class PackageItem extends Item {

    public PackageItem(Properties properties) {
        super(properties);
    }

    /**
     * Returns a new list each call. The list is empty when there is no tag, or when "Inventory" is
     * not stored as tag type 9. Each type-10 entry becomes one ItemStack, in stored order.
     */
    public static List<ItemStack> getPackageItem(ItemStack stack) {
        List<ItemStack> list = Lists.newArrayList();
        CompoundNBT compound = stack.func_77978_p();
        if (compound != null && compound.func_150297_b("Inventory", 9)) {
            ListNBT listnbt = compound.func_150295_c("Inventory", 10);
            if(listnbt != null) {
                for (int i = 0; i < listnbt.size(); ++i) {
                    CompoundNBT itemNbt = listnbt.func_150305_b(i);
                    list.add(ItemStack.func_199557_a(itemNbt));
                }
            }
        }
        return list;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        List<ItemStack> list = PackageItem.getPackageItem(itemstack);

        // Items are given only when field_72995_K is false and the package holds at least one
        // stack, so an empty package gives no cookies.
        if (!worldIn.field_72995_K && !list.isEmpty()) {
            // Create two cookies and set their name
            ItemStack item = new ItemStack(Items.field_151106_aX, 2);
            item.func_200302_a(new TranslationTextComponent("tooltip.text.toolcake.cookie"));

            // When func_70441_a returns false, the stack goes to func_71019_a instead, so an item
            // that does not fit is passed on rather than lost.
            if (!playerIn.field_71071_by.func_70441_a(item)) {
                playerIn.func_71019_a(item, false);

            }
            // Every stored stack is handed out, after the cookies.
            for (ItemStack stack : list) {
                if (!playerIn.field_71071_by.func_70441_a(stack)) {
                    playerIn.func_71019_a(stack, false);
                }
            }

        }

        // The stat update and the shrink run whether or not anything was handed out, so an empty
        // package is still used up unless field_75098_d is set.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
            // The stored stacks were copied out of this stack's tag before the shrink, so
            // shrinking by one uses up the opened package.
            itemstack.func_190918_g(1);
        }
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        List<ItemStack> list = getPackageItem(stack);

        // Reading the tag here keeps the tooltip in step with what the use handler would hand out.
        if (!list.isEmpty()) {
            tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.right_click_open")).func_240699_a_(TextFormatting.BLUE));
            tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.full_package")).func_240699_a_(TextFormatting.DARK_PURPLE));
        } else {
            tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.empty_package")).func_240699_a_(TextFormatting.BLUE));
        }

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
