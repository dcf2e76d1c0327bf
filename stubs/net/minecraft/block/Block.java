// Stand-in for Minecraft's Block (the host): its default state, item, shapes and the hooks the game
// calls when it is placed, harvested or has a tile entity.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class Block extends AbstractBlock implements IItemProvider {
    private final BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        // Only this one state with no properties is made in this stub, unlike Minecraft, which
        // builds every state from the block's state container.
        this.defaultState = new BlockState(this);
    }

    /** A box in block pixels, 0 to 16 on each axis. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    public String func_149739_a() {
        ResourceLocation name = getRegistryName();
        return "block." + name.func_110624_b() + "." + name.func_110623_a();
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    /** Drops the block's own item when a survival player harvests it. */
    public void func_180657_a(World worldIn, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
        // Drops one of the block's own item in this stub, unlike Minecraft, which spawns drops
        // from the loot table and adds stats and exhaustion.
        if (func_199767_j() != net.minecraft.item.Items.field_190931_a) {
            func_180635_a(worldIn, pos, new ItemStack(this));
        }
    }

    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (!worldIn.field_72995_K && !stack.func_190926_b()) {
            // Spawns at the exact block centre with no random offset or drop game-rule check in
            // this stub, unlike Minecraft.
            ItemEntity entity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            worldIn.func_217376_c(entity);
        }
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
