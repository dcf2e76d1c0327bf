/*
 * Registers three painting variants under the mod's id through a deferred register. Each size is
 * in pixels at 16 per block, so 32 by 16 is two blocks wide and one tall, and 48 by 48 is three
 * blocks square.
 */
package com.prinetia.toolcake.init;

import com.prinetia.toolcake.Main;

import net.minecraft.entity.item.PaintingType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class PaintingInit
{

    public static final DeferredRegister<PaintingType> PAINTING_TYPES = DeferredRegister.create(ForgeRegistries.PAINTING_TYPES, Main.MOD_ID);

    public static final RegistryObject<PaintingType> IRON_FILLED_CAKE = PAINTING_TYPES.register("iron_cake", () -> new PaintingType(32, 16));
    public static final RegistryObject<PaintingType> CAKE_GOLEM_FILE_IRON_BARS = PAINTING_TYPES.register("cake_golem_file_iron_bars", () -> new PaintingType(32, 32));
    public static final RegistryObject<PaintingType> HOMER_AND_DONUT = PAINTING_TYPES.register("homer_and_donut", () -> new PaintingType(48, 48));


}
