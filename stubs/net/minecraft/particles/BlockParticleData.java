// Stand-in for Minecraft's BlockParticleData (the host): block particles of a state.
package net.minecraft.particles;

import net.minecraft.block.BlockState;

public class BlockParticleData implements IParticleData {
    private final ParticleType<BlockParticleData> particleType;
    private final BlockState blockState;

    public BlockParticleData(ParticleType<BlockParticleData> particleTypeIn, BlockState blockStateIn) {
        this.particleType = particleTypeIn;
        this.blockState = blockStateIn;
    }

    @Override
    public ParticleType<BlockParticleData> func_197554_b() {
        return particleType;
    }
}
