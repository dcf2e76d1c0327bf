// Stand-in for Minecraft's TileEntityType (the host): builds the tile entity of its blocks.
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factoryIn) {
        this.factory = factoryIn;
    }

    public T func_200968_a() {
        return factory.get();
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factoryIn) {
            this.factory = factoryIn;
        }

        /**
         * validBlocks is dropped here, while the game keeps the blocks so the type can check which
         * ones may hold it.
         */
        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factoryIn, Block... validBlocks) {
            return new Builder<>(factoryIn);
        }

        public TileEntityType<T> func_206865_a(Object datafixerType) {
            return new TileEntityType<>(factory);
        }
    }
}
