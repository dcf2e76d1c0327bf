// Stand-in for Minecraft's AbstractBlock (the host): the block's properties and the calls the game makes on it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
    }

    /** Right-click on the block. */
    @Deprecated
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material materialIn) {
            return new Properties(materialIn);
        }

        /**
         * Hardness and resistance are ignored in this stub, unlike Minecraft, which stores them in
         * the properties.
         */
        public Properties func_200948_a(float hardnessIn, float resistanceIn) {
            return this;
        }

        public Properties func_226896_b_() {
            return this;
        }
    }
}
