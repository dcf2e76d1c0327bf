/*
 * Makes a spatula that holds a cake state as an integer "CakeType" in its NBT tag, where 8 marks
 * the plain spatula. While the tag exists and CakeType is not 8, the use action is EAT and the
 * tooltip shows the cake text. Finishing a use sets CakeType to 8, so afterwards the use action is
 * NONE and the tooltip shows the spatula text.
 */
package com.prinetia.toolcake.objects.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SpatulaItem extends Item {

    public SpatulaItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stackIn, World worldIn, LivingEntity entityLiving) {

        CompoundNBT compoundnbt = stackIn.func_77978_p();
        // The cast requires entityLiving to be a PlayerEntity, and it runs before the tag is
        // checked, even for stacks without a tag.
        PlayerEntity playerentity = (PlayerEntity) entityLiving.getEntity();
        if (compoundnbt != null) {
            // Only a stack not yet at 8 changes: it becomes 8, loses SliceType, and the player
            // gets the stat increment and func_75122_a(2, 0.1F). Repeating the call on a stack
            // already at 8 does nothing.
            if (compoundnbt.func_74762_e("CakeType") != 8) {
                compoundnbt.func_74768_a("CakeType", 8);
                compoundnbt.func_82580_o("SliceType");

                playerentity.func_195066_a(Stats.field_188076_J);
                playerentity.func_71024_bL().func_75122_a(2, 0.1F);
            }
        }
        return stackIn;
    }

    @Override
    public int func_77626_a(ItemStack stack) {

        // Always 40, whatever the stack's state.
        return 40;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        CompoundNBT compoundnbt = stack.func_77978_p();
        if (compoundnbt != null) {
            // Same test as the tooltip uses, so a stack shows the cake text exactly when its use
            // action is EAT.
            return compoundnbt.func_74762_e("CakeType") != 8 ? UseAction.EAT : UseAction.NONE;
        }

        // A stack with no tag at all never gets the EAT action.
        return UseAction.NONE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        CompoundNBT compoundnbt = stack.func_77978_p();
        if (compoundnbt != null && compoundnbt.func_74762_e("CakeType") != 8) {
            tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.cake_cake_eat")).func_240699_a_(TextFormatting.BLUE));
        } else {
            tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.cake_spatula")).func_240699_a_(TextFormatting.BLUE));
        }
    }
}
