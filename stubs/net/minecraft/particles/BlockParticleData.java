// Stand-in for Minecraft's BlockParticleData (the host): block particles of a state, only counted here.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    /**
     * Both arguments are ignored; the game's data keeps the block state.
     */
    public BlockParticleData(ParticleType<BlockParticleData> particleTypeIn, BlockState blockStateIn) {
    }
}
