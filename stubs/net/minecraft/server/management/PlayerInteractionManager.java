// Stand-in for Minecraft's PlayerInteractionManager (the host): a player's right-clicks and block
// breaking, through the calls the game makes on items and blocks.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public World field_73092_a;
    public ServerPlayerEntity field_73090_b;

    public PlayerInteractionManager(World world, ServerPlayerEntity player) {
        this.field_73092_a = world;
        this.field_73090_b = player;
    }

    /** The player breaks the block at pos: the block's harvest hooks, and its drops outside creative. */
    public boolean func_180237_b(BlockPos pos) {
        BlockState state = field_73092_a.func_180495_p(pos);
        if (state.func_196958_f()) {
            return false;
        }
        TileEntity tileentity = field_73092_a.func_175625_s(pos);
        Block block = state.func_177230_c();
        block.func_176208_a(field_73092_a, pos, state, field_73090_b);
        boolean removed = field_73092_a.func_217377_a(pos, false);
        if (field_73090_b.field_71075_bZ.field_75098_d) {
            return true;
        }
        ItemStack held = field_73090_b.func_184614_ca().func_77946_l();
        if (removed) {
            block.func_180657_a(field_73092_a, field_73090_b, pos, state, tileentity, held);
        }
        return true;
    }

    /** Right-click with the item in hand on nothing. */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World worldIn, ItemStack stack, Hand hand) {
        ActionResult<ItemStack> result = stack.func_77957_a(worldIn, player, hand);
        ItemStack resultStack = result.func_188398_b();
        if (resultStack != stack || resultStack.func_190926_b()) {
            player.func_184611_a(hand, resultStack.func_190926_b() ? ItemStack.field_190927_a : resultStack);
        }
        return result.func_188397_a();
    }

    /** Right-click on a block: the item's first use, the block, then the item's use on the block. */
    public ActionResultType func_219441_a(ServerPlayerEntity player, World worldIn, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        ItemUseContext context = new ItemUseContext(player, hand, hit);
        ActionResultType first = stack.onItemUseFirst(context);
        if (first != ActionResultType.PASS) {
            return first;
        }
        boolean holding = !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b();
        if (!(player.func_225608_bj_() && holding)) {
            ActionResultType result = worldIn.func_180495_p(hit.func_216350_a()).func_227031_a_(worldIn, player, hand, hit);
            if (result.func_226246_a_()) {
                return result;
            }
        }
        // The game checks the item's cooldown before this use; this stub does not.
        if (!stack.func_190926_b()) {
            return stack.func_196084_a(context);
        }
        return ActionResultType.PASS;
    }
}
