/*
 * Loads the mod in-process the way FML would, once per JVM. It constructs Main by reflection under
 * the mod's namespace, then posts registry events on the mod bus in a fixed order: blocks, items,
 * tile entities, recipe serializers, painting types. Next come one Loading event per registered
 * config and the common and client setups. With the namespace back at "minecraft", it creates a
 * server and posts the server-starting and command-registration events on the Forge bus. The
 * server is cached, and main prints the mod's registry keys and the server's root commands.
 */
package start;

import com.mojang.brigadier.tree.CommandNode;
import com.prinetia.toolcake.Main;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The start: does FML's part for this mod, and no more, on the stand-in host of stubs/. It builds
 * the mod, fires its registry events, loads its config, runs the setups, starts a server and
 * registers the commands, once; then main prints what the mod registered.
 */
public final class ToolCakeStart {

    /**
     * Set only after every event of the first start has been posted, so a start that throws leaves
     * it null and the next call runs every step again.
     */
    private static MinecraftServer server;

    private ToolCakeStart() {
    }

    /** Loads the mod with gameDir as the game directory, once; later calls return the same server. */
    public static synchronized MinecraftServer start(Path gameDir) throws ReflectiveOperationException {
        // Later calls return here and their gameDir is ignored, so paths stay those of the first
        // call; synchronized keeps two threads from loading the mod twice.
        if (server != null) {
            return server;
        }
        Bootstrap.func_151354_b();
        // Paths are set before the mod is built, so anything resolved through FMLPaths, such as
        // the config directory, lies under gameDir.
        FMLPaths.loadAbsolutePaths(gameDir);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Main must carry @Mod; without it getAnnotation returns null and this line throws
        // NullPointerException. The namespace stays set through construction and every mod-bus
        // event below.
        ModLoadingContext.get().setActiveNamespace(Main.class.getAnnotation(Mod.class).value());
        // Needs a public no-argument constructor; otherwise the ReflectiveOperationException
        // propagates out of start.
        Main.class.getConstructor().newInstance();
        Mod.EventBusSubscriber subscriber = Main.class.getAnnotation(Mod.EventBusSubscriber.class);
        // With the annotation present, the Main class is registered on the bus that bus() names,
        // either the mod bus or the Forge bus.
        if (subscriber != null) {
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Main.class);
        }
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.TILE_ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPE_SERIALIZERS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PAINTING_TYPES));
        // One Loading event for each config the mod registered while it was constructed; if it
        // registered none, no config event is posted.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            modBus.post(new ModConfig.Loading(config));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Restored only after both setups, so every mod-bus event above ran with the mod's
        // namespace active.
        ModLoadingContext.get().setActiveNamespace("minecraft");

        MinecraftServer started = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        // The event carries the new server's dispatcher, so command handlers register on the same
        // dispatcher that start returns with the server.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(started.func_195571_aL().func_197054_a()));
        server = started;
        return server;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        // Without an argument, the game directory is "run", relative to the working directory.
        MinecraftServer started = start(Paths.get(args.length > 0 ? args[0] : "run"));
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("tile entity types", ForgeRegistries.TILE_ENTITIES);
        print("recipe serializers", ForgeRegistries.RECIPE_SERIALIZERS);
        print("paintings", ForgeRegistries.PAINTING_TYPES);
        StringBuilder commands = new StringBuilder();
        // Only the root's direct children are listed, one name each, so subcommands never appear.
        for (CommandNode<CommandSource> command : started.func_195571_aL().func_197054_a().getRoot().getChildren()) {
            commands.append(' ').append(command.getName());
        }
        System.out.println("commands:" + commands);
    }

    private static void print(String what, IForgeRegistry<?> registry) {
        StringBuilder names = new StringBuilder();
        int count = 0;
        for (ResourceLocation name : registry.getKeys()) {
            // Only keys whose func_110624_b equals Main.MOD_ID are counted and printed, by their
            // func_110623_a, each after a space.
            if (name.func_110624_b().equals(Main.MOD_ID)) {
                names.append(' ').append(name.func_110623_a());
                count++;
            }
        }
        // With no matching keys, the line ends in "(0):" with nothing after it.
        System.out.println(Main.MOD_ID + " " + what + " (" + count + "):" + names);
    }
}
