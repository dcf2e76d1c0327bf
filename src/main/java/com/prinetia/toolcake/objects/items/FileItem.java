/*
 * Provides a tool that is used on a PaneBlock of material Material.field_151573_f. Each use makes
 * random rolls that may spend durability on the stack or clear the block, then spawns block
 * particles and reports success. The use handler relies on the static isUsable test. Damage and
 * block removal happen only when world.field_72995_K is false, but the particles are spawned
 * whatever that flag is. Any other block is passed to the superclass handler, and the tooltip adds
 * two fixed translated lines.
 */
package com.prinetia.toolcake.objects.items;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PaneBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FileItem extends Item {

    public FileItem(Properties properties) {
        super(properties);
    }

    // Returns true if the Item can be used, false otherwise
    public static boolean isUsable(ItemStack itemstack) {
        // Compares func_77952_i with func_77958_k: for example, 5 against 64 gives true, while 64
        // against 64 gives false.
        return itemstack.func_77952_i() < itemstack.func_77958_k();
    }

    @Override
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        PlayerEntity player = context.func_195999_j();
        // A new Random is made on every use, so the rolls below are independent of any earlier
        // call.
        Random rand = new Random();
        // Set a 1/64 chance to break the filed block
        boolean nearBreak = rand.nextInt(64) == 1;
        // The file only takes damage when a random roll exceeds this value
        float chance = 0.35F;

        // The damage test here, damage <= max - 1, is the same as isUsable's damage < max. Only
        // matching pane blocks reach the particle and SUCCESS path.
        if(block instanceof PaneBlock && state.func_185904_a() == Material.field_151573_f && stack.func_77952_i() <= stack.func_77958_k() - 1) {
            if(!world.field_72995_K && stack.func_77984_f() && FileItem.isUsable(stack)) {
                // The break branch also requires at least two points to remain: with max 64 it
                // fires only while func_77952_i is 62 or lower, so it can never be the hit that
                // reaches the last point.
                if (nearBreak && stack.func_77952_i() < stack.func_77958_k() - 1) {
                    stack.func_222118_a(1, player, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
                    // Flag 3 is passed with the default state of Blocks.field_150350_a, which
                    // replaces the filed pane at pos.
                    world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                } else if (chance < rand.nextFloat() && stack.func_77952_i() < stack.func_77958_k() - 1) {
                    stack.func_222118_a(1, player, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
                } else if (chance < rand.nextFloat() && stack.func_77952_i() == stack.func_77958_k() - 1) {
                    // Use up the last point of durability without breaking the tool
                    stack.func_196085_b(stack.func_77958_k());
                }
            }

            // Particle(s) spawn
            world.func_195594_a(
                    // Particle Data
                    new BlockParticleData(ParticleTypes.field_197611_d, state),
                    // X pos
                    pos.func_177958_n() + rand.nextDouble(),
                    // Y pos
                    pos.func_177956_o(),
                    // Z pos
                    pos.func_177952_p() + rand.nextDouble(),
                    // X velocity
                    0.05,
                    // Y velocity
                    0.5,
                    // Z velocity
                    0.05
            );
            // SUCCESS is returned for every matching pane, whether or not any damage was rolled.
            return ActionResultType.SUCCESS;
        }
        return super.onItemUseFirst(stack, context);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // This method does not call the superclass, so only these two lines are added.
        tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.file_item")).func_240699_a_(TextFormatting.BLUE));
        tooltip.add((new TranslationTextComponent("tooltip.text.toolcake.file_item_repair")).func_240699_a_(TextFormatting.WHITE));
    }
}
