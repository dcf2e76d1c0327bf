// Stand-in for Minecraft's World (the host): block states and tile entities by position, entities
// added, particles and sounds counted.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    protected final Random field_73012_v = new Random();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    /** What the stand-in world has seen, for the tests to read. */
    public final List<Entity> entities = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public Random func_201674_k() {
        return field_73012_v;
    }

    public RecipeManager func_199532_z() {
        return RecipeManager.get();
    }

    public BlockState func_180495_p(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** Sets the state; a block with a tile entity gets a new one, and the old one goes with its block. */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        TileEntity oldTe = tileEntities.remove(pos);
        if (oldTe != null) {
            oldTe.func_145843_s();
        }
        if (state.func_196958_f()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (state.hasTileEntity()) {
            func_175690_a(pos, state.createTileEntity(this));
        }
        func_184138_a(pos, old, state, flags);
        return true;
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always sets air, unlike Minecraft, which leaves the fluid at the position, such as water
        // in a waterlogged block.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te != null) {
            te.func_226984_a_(this, pos);
            tileEntities.put(pos, te);
        }
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Empty in this stub; Minecraft's worlds use it to send the change to clients or redraw it.
     */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public boolean func_217376_c(Entity entity) {
        // Always adds and returns true, where Minecraft's server world can refuse, as for a
        // duplicate entity.
        entities.add(entity);
        return true;
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Records the particle on either side, while Minecraft's server world ignores addParticle
        // and only the client spawns it.
        particles.add(particleData);
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        sounds.add(soundIn);
    }
}
