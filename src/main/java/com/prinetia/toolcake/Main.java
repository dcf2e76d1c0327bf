/*
 * Bootstraps the toolcake mod. The constructor registers and loads the common config and attaches
 * the deferred registers for blocks, items, tile entities, recipe serializers and paintings to the
 * mod bus. It also hooks the setup, client setup and config listeners. The static
 * item-registration handler reaches the mod bus through the class annotation. The instance
 * handlers for server start and command registration run on the Forge bus because the constructor
 * registers this object there. Client setup wires item model properties, the cake tile entity
 * renderer and the player pie layer, and two creative tabs are exposed as static fields.
 */
package com.prinetia.toolcake;

import com.prinetia.toolcake.client.player.renderer.PieJokeLayer;
import com.prinetia.toolcake.client.tileentity.renderer.CakeItemRenderer;
import com.prinetia.toolcake.client.tileentity.renderer.CakeRenderer;
import com.prinetia.toolcake.config.Config;
import com.prinetia.toolcake.events.SupportingPlayers;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.CommandInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.init.PaintingInit;
import com.prinetia.toolcake.init.RecipeInit;
import com.prinetia.toolcake.init.TileEntityTypes;
import com.prinetia.toolcake.objects.blocks.CakeBlock;
import com.prinetia.toolcake.objects.blocks.CakeBlockItem;
import com.prinetia.toolcake.util.ItemProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = Main.MOD_ID)
public class Main {

    /**
     * Set in the constructor to the object Forge creates; null until construction runs.
     */
    public static Main instance;

    public static final Logger LOGGER = LogManager.getLogger();

    public static final String MOD_ID = "toolcake";

    public Main() {

        instance = this;

        // Configs
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_CONFIG);
        // Reads toolcake-common.toml from the config directory right away into the same spec
        // registered on the line above.
        Config.loadConfig(Config.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve("toolcake-common.toml").toString());

        // Register the setup method for modloading
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // The deferred registers must be attached to the mod bus here, before registry events
        // fire; attached later they would miss registration and every RegistryObject.get on them
        // would fail.
        register(bus);
        bus.addListener(this::setup);
        // Register the doClientStuff method for modloading
        bus.addListener(this::doClientStuff);
        // Needed for the instance @SubscribeEvent methods such as server start and command
        // registration; the static onRegisterItems is picked up through the class-level
        // EventBusSubscriber instead.
        MinecraftForge.EVENT_BUS.register(this);

        // Config's own handlers receive the later load and reload events for the registered spec.
        bus.addListener(Config::configLoaded);
        bus.addListener(Config::configReloaded);
    }

    /**
     * Item registration runs after block registration, so each BlockInit entry can already be
     * resolved with get() here.
     */
    @SubscribeEvent
    public static void onRegisterItems(RegistryEvent.Register<Item> event)
    {
        IForgeRegistry<Item> registry = event.getRegistry();
        // Gives each block a plain BlockItem with default properties under the block's own
        // registry name.
        BlockInit.BLOCKS.getEntries()
                .stream()
                .map(RegistryObject::get)
                .filter(block -> !(block instanceof CakeBlock))
                .forEach(block -> {
                    Item.Properties properties = new Item.Properties();
                    BlockItem blockItem = new BlockItem(block, properties);
                    blockItem.setRegistryName(block.getRegistryName());
                    registry.register(blockItem);
                });
        // The cake item is registered under cake_item, a name separate from the block's, and
        // setISTER takes a supplier of a constructor reference so CakeItemRenderer is only built
        // when the client asks for it.
        event.getRegistry().register(
                new CakeBlockItem(
                        BlockInit.CAKE.get(),
                        new Item.Properties()
                                .setISTER(() -> CakeItemRenderer::new)
                                .func_200917_a(1))
                        .setRegistryName("cake_item")
        );
    }

    @SubscribeEvent
    public void setup(final FMLCommonSetupEvent event) { }

    /**
     * Binds named item properties to ItemProperties functions so that item model overrides can
     * switch variants by the returned values, then attaches the renderers.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {

        ItemModelsProperties.func_239418_a_(
                BlockInit.CAKE.get().func_199767_j(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        // The cake item carries two properties: cake_model for its variant and cake_slice,
        // computed from the bites eaten.
        ItemModelsProperties.func_239418_a_(
                BlockInit.CAKE.get().func_199767_j(),
                new ResourceLocation("toolcake:cake_slice"),
                ItemProperties::cakeBitesEaten);

        // All eight slice directions share the cake_model property and the same function, so they
        // select variants the same way the whole cake does.
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_N.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_NE.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_E.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_SE.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_S.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_SW.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_W.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SLICE_NW.get(),
                new ResourceLocation("toolcake:cake_model"),
                ItemProperties::cakeType);

        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SPATULA.get(),
                new ResourceLocation("toolcake:spatula_cake_model"),
                ItemProperties::spatulaCakeType);
        // The spatula exposes a second property, supporter, driven by ItemProperties.golden
        // alongside its own cake model property.
        ItemModelsProperties.func_239418_a_(
                ItemInit.CAKE_SPATULA.get(),
                new ResourceLocation("toolcake:supporter"),
                ItemProperties::golden);

        // Tile entities of the cake type are drawn through CakeRenderer.
        ClientRegistry.bindTileEntityRenderer(TileEntityTypes.CAKE_TE.get(), CakeRenderer::new);

        registerJokeCakeLayer();
    }

    @OnlyIn(Dist.CLIENT)
    private void registerJokeCakeLayer() {

        // Adds one PieJokeLayer to every player renderer in the skin map, so each player model
        // variant gets the layer; this happens once per client setup.
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().forEach((s, playerRenderer) ->
                playerRenderer.func_177094_a(new PieJokeLayer<>(playerRenderer))
        );
    }

    public static class ModItemGroup {

        /**
         * The icon stack is built each time the icon method is called and reads a registry object,
         * which is only valid after registration has filled it.
         */
        public static final ItemGroup TOOLS = new ItemGroup("toolcake.tool.tab") {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(ItemInit.FILE_TOOL.get());
            }
        };

        public static final ItemGroup CAKESTUFF = new ItemGroup("toolcake.cake.tab") {
            @Override
            public ItemStack func_78016_d() {
                return new ItemStack(BlockInit.CAKE.get());
            }
        };
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent evt) {

        // Called on each server start; the returned value is not used here.
        SupportingPlayers.getListUrl();
    }

    @SubscribeEvent
    public void onCommandRegister(final RegisterCommandsEvent event) {

        CommandInit.registerCommands(event);
    }

    private void register(IEventBus bus) {

        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        TileEntityTypes.TILE_ENTITY_TYPES.register(bus);
        RecipeInit.RECIPE_SERIALIZER.register(bus);
        PaintingInit.PAINTING_TYPES.register(bus);
    }
}
