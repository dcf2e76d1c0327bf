/*
 * Registers the one tile entity type that backs the mod's cake block.
 */
package com.prinetia.toolcake.init;

import com.prinetia.toolcake.Main;
import com.prinetia.toolcake.tileentity.CakeTileEntity;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntityTypes
{

    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, Main.MOD_ID);



    /**
     * BlockInit.CAKE.get() sits inside the supplier because the block is only filled in once block
     * registration has run; calling it when the class loads would fail. The null passed when
     * building is the data-fixer type, left unset.
     */
    public static final RegistryObject<TileEntityType<CakeTileEntity>> CAKE_TE = TILE_ENTITY_TYPES.register("cake_te",
                () -> TileEntityType.Builder.func_223042_a(CakeTileEntity::new,
                new Block[]{BlockInit.CAKE.get()}).func_206865_a(null));


}
