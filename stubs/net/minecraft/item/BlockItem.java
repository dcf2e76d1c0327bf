// Stand-in for Minecraft's BlockItem (the host): places its block as the game does.
package net.minecraft.item;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }

    /** Makes this the block's item; the registry calls it when a block item is registered. */
    public void func_195946_a(Map<Block, Item> blockToItemMap, Item itemIn) {
        blockToItemMap.put(block, itemIn);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return func_195942_a(new BlockItemUseContext(context));
    }

    /** Places the block at the context's position, sets up its tile entity and calls the block's placement hook. */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.func_180495_p(pos).func_196958_f()) {
            return ActionResultType.FAIL;
        }
        // Default state only; the game asks the block for its placement state.
        BlockState state = block.func_176223_P();
        if (!world.func_180501_a(pos, state, 11)) {
            return ActionResultType.FAIL;
        }
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        func_179224_a(world, player, pos, stack);
        block.func_180633_a(world, pos, state, player, stack);
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    /** Applies the stack's BlockEntityTag to the tile entity just placed, as the game does. */
    public static boolean func_179224_a(World worldIn, PlayerEntity player, BlockPos pos, ItemStack stackIn) {
        CompoundNBT tag = stackIn.func_179543_a("BlockEntityTag");
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // No operator-only check, unlike the game, for tile data only operators may set.
        if (tag == null || tileentity == null || worldIn.field_72995_K) {
            return false;
        }
        CompoundNBT saved = tileentity.func_189515_b(new CompoundNBT());
        CompoundNBT merged = saved.func_74737_b().func_197643_a(tag);
        merged.func_74768_a("x", pos.func_177958_n());
        merged.func_74768_a("y", pos.func_177956_o());
        merged.func_74768_a("z", pos.func_177952_p());
        if (merged.equals(saved)) {
            return false;
        }
        tileentity.func_230337_a_(worldIn.func_180495_p(pos), merged);
        tileentity.func_70296_d();
        return true;
    }
}
