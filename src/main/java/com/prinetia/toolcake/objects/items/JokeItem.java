/*
 * Shows a joke item whose rarity, glint and tooltip all depend on an integer "LootType" in the
 * stack's NBT tag. The rarity method is the single source of that mapping. The glint method and
 * the tooltip both call it, so changing the mapping changes all three. The tooltip also reads the
 * config flag ThingsAllowed.jokes_enchantments, and that flag decides whether made-up enchantment
 * lines are listed.
 */
package com.prinetia.toolcake.objects.items;

import com.prinetia.toolcake.config.ThingsAllowed;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class JokeItem extends Item {

    public JokeItem(Properties properties) {
        super(properties);
    }

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        // Stacks without a tag, or whose LootType is anything other than 1, 2 or 3, fall through
        // to COMMON. For example, LootType 2 gives RARE and LootType 7 gives COMMON.
        CompoundNBT compound = stack.func_77978_p();
        if (compound != null && compound.func_74762_e("LootType") == 1) {
            return Rarity.UNCOMMON;
        } else if (compound != null && compound.func_74762_e("LootType") == 2) {
            return Rarity.RARE;
        } else if (compound != null && compound.func_74762_e("LootType") == 3) {
            return Rarity.EPIC;
        } else {
            return Rarity.COMMON;
        }
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        // The glint is on for any non-COMMON rarity, so it follows LootType 1 to 3 exactly.
        return (this.func_77613_e(stack) != Rarity.COMMON);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Read on each tooltip build, so a config change shows up the next time the tooltip is
        // drawn.
        boolean config = ThingsAllowed.jokes_enchantments.get();

        // These components are built on every call, even when none of them end up in the tooltip.
        TranslationTextComponent protection = new TranslationTextComponent("enchantment.minecraft.protection");
        TranslationTextComponent depth_strider = new TranslationTextComponent("enchantment.minecraft.depth_strider");
        TranslationTextComponent efficiency = new TranslationTextComponent("enchantment.minecraft.efficiency");
        TranslationTextComponent silk_touch = new TranslationTextComponent("enchantment.minecraft.silk_touch");
        TranslationTextComponent lure = new TranslationTextComponent("enchantment.minecraft.lure");
        TranslationTextComponent impaling = new TranslationTextComponent("enchantment.minecraft.impaling");
        TranslationTextComponent curse_of_binding = new TranslationTextComponent("enchantment.minecraft.binding_curse");

        tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.joke_item_text")).func_240699_a_(TextFormatting.BLUE));
        tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.joke_item_extra")).func_240699_a_(TextFormatting.WHITE));

        // Every inner branch also requires config to be false, so when config is true nothing past
        // the two fixed lines is added. In practice the enchantment lines appear only for
        // non-COMMON stacks with config false.
        if (config || this.func_77613_e(stack) != Rarity.COMMON) {
            if (!config && this.func_77613_e(stack) == Rarity.UNCOMMON) {
                // Each line is built from the enchantment name plus a space in gray, with a gray
                // level component appended; UNCOMMON lists three of these, all at
                // "enchantment.level.1".
                tooltip.add(protection.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.1").func_240699_a_(TextFormatting.GRAY)));
                tooltip.add(efficiency.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.1").func_240699_a_(TextFormatting.GRAY)));
                tooltip.add(silk_touch.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.1").func_240699_a_(TextFormatting.GRAY)));
            } else if (!config && this.func_77613_e(stack) == Rarity.RARE) {
                tooltip.add(depth_strider.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.1").func_240699_a_(TextFormatting.GRAY)));
                // RARE uses mixed levels: depth strider with "enchantment.level.1", lure with
                // "enchantment.level.6" and impaling with "enchantment.level.10".
                tooltip.add(lure.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.6").func_240699_a_(TextFormatting.GRAY)));
                tooltip.add(impaling.func_240702_b_(" ").func_240699_a_(TextFormatting.GRAY).func_230529_a_(new TranslationTextComponent("enchantment.level.10").func_240699_a_(TextFormatting.GRAY)));
            } else if (!config && this.func_77613_e(stack) == Rarity.EPIC) {
                // EPIC shows only the curse name in red, with no level component appended.
                tooltip.add(curse_of_binding.func_240699_a_(TextFormatting.RED));
            }
        }
    }
}
