// Stand-in for Minecraft's BlockState (the host): one state per block, no properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    /**
     * Two states made for one block are different objects; Minecraft has one instance per state.
     */
    public BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public Material func_185904_a() {
        return block.field_149764_J;
    }

    public boolean func_196958_f() {
        return block.field_149764_J == Material.field_151579_a;
    }

    public boolean hasTileEntity() {
        return block.hasTileEntity(this);
    }

    public TileEntity createTileEntity(IBlockReader world) {
        return block.createTileEntity(this, world);
    }

    public ActionResultType func_227031_a_(World worldIn, PlayerEntity player, Hand handIn, BlockRayTraceResult resultIn) {
        return block.func_225533_a_(this, worldIn, resultIn.func_216350_a(), player, handIn, resultIn);
    }

    @Override
    public String toString() {
        return "Block{" + block.getRegistryName() + "}";
    }
}
