package com.prinetia.toolcake.init;

import com.prinetia.toolcake.Main;
import com.prinetia.toolcake.objects.blocks.CakeBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

// This class is needed to register all blocks to the "minecraft:block" registry

public class BlockInit {

    /**
     * Registers under the mod id's namespace. This register only fills the game registry after
     * BLOCKS is attached to the mod event bus during mod construction.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Main.MOD_ID);

    /**
     * The supplier runs only when the registry event fires, so CakeBlock is never built at class
     * load. Reading CAKE.get() before that point fails. Saved worlds refer to the block by the
     * name "cake", so renaming it orphans placed blocks.
     */
    public static final RegistryObject<Block> CAKE = BLOCKS.register("cake",
            () -> new CakeBlock(AbstractBlock.Properties.func_200945_a(Material.field_151568_F)
                    .func_200948_a(1.5f, 6.0f)
                    .func_226896_b_()));

}
