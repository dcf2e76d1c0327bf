// Stand-in for Minecraft's SUpdateTileEntityPacket (the host): a tile entity's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos blockPosIn, int tileEntityTypeIn, CompoundNBT compoundIn) {
        // Position and type are dropped here; the game's packet keeps both.
        this.nbt = compoundIn;
    }

    public CompoundNBT func_148857_g() {
        return nbt;
    }
}
