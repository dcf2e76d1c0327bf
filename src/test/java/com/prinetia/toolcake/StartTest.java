/*
 * JUnit tests that load the mod through TestMod.start and check the outcome. They cover the mod's
 * entry counts in each Forge registry and its command on the dispatcher, and the common config
 * file written with defaults and corrected when a value has the wrong type. They also cover the
 * toolcake command's output and permission check, and the supporters list read from a local HTTP
 * server at server start. All tests share one loaded mod and server, since the start runs once per
 * JVM, so a test that changes shared state puts it back.
 */
package com.prinetia.toolcake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableList;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.prinetia.toolcake.config.Config;
import com.prinetia.toolcake.config.ThingsAllowed;
import com.prinetia.toolcake.events.SupportingPlayers;
import com.prinetia.toolcake.init.BlockInit;
import com.prinetia.toolcake.init.ItemInit;
import com.prinetia.toolcake.objects.blocks.CakeBlock;
import com.prinetia.toolcake.util.ItemProperties;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class StartTest {

    /**
     * The cake names whose positions the command test compares with the given cake's NoCheat
     * value, from "Cake" at 0 to "Ring Cake" at 7.
     */
    private static final List<String> NAMES = ImmutableList.of("Cake", "Apple Pie", "Chocolate Cake", "American Pie", "Princess Cake", "Pride Cake", "Cream Pie", "Ring Cake");

    /**
     * Counts a registry's keys in the mod's namespace, with the same filter the start's print
     * uses.
     */
    private static long ours(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.func_110624_b().equals(Main.MOD_ID)).count();
    }

    @Test
    void startRegistersTheModsEntriesAndCommand() {
        MinecraftServer server = TestMod.start();
        assertTrue(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("toolcake:cake")) instanceof CakeBlock);
        assertEquals(1, ours(ForgeRegistries.BLOCKS));
        // There are 69 registered items against 68 in ItemInit.ITEMS, so one of the mod's items is
        // registered outside that list; the next check finds toolcake:cake_item to be the cake
        // block's item.
        assertEquals(69, ours(ForgeRegistries.ITEMS));
        assertEquals(68, ItemInit.ITEMS.getEntries().size());
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("toolcake:cake_item")), BlockInit.CAKE.get().func_199767_j());
        assertNotNull(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("toolcake:cake_te")));
        assertEquals(5, ours(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(3, ours(ForgeRegistries.PAINTING_TYPES));
        // The command's literal sits as a direct child of the dispatcher's root.
        assertNotNull(server.func_195571_aL().func_197054_a().getRoot().getChild("toolcake"));
    }

    @Test
    void configIsWrittenWithDefaultsReadBackAndCorrected() throws IOException {
        TestMod.start();
        // The file lies in the config directory FMLPaths took from the first start's game
        // directory.
        Path file = FMLPaths.CONFIGDIR.get().resolve("toolcake-common.toml");
        String written = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        assertTrue(written.contains("#Show joke items and text"), written);
        // Loading wrote the file with its default values and comments; jokes defaults to false.
        assertTrue(written.contains("items = [\"minecraft:debug_stick\""), written);
        assertFalse(ThingsAllowed.jokes.get());
        try {
            // Each regex runs from a section header to that section's allowed key without crossing
            // another '[', so only the jokes flag turns true and the tooltip flag turns into the
            // string "yes", a value of the wrong type.
            Files.write(file, written.replaceAll("(\\[jokes][^\\[]*allowed = )false", "$1true")
                    .replaceAll("(\\[tooltip][^\\[]*allowed = )true", "$1\"yes\"").getBytes(StandardCharsets.UTF_8));
            // Reads the edited file straight into the spec, without a load event.
            Config.loadConfig(Config.COMMON_CONFIG, file.toString());
            assertTrue(ThingsAllowed.jokes.get());
            // The wrongly typed tooltip value reads as its default, true, and is written back to
            // the file, as the check below shows.
            assertTrue(ThingsAllowed.tooltip.get());
            String corrected = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            assertTrue(corrected.matches("(?s).*\\[tooltip][^\\[]*allowed = true.*"), corrected);
        } finally {
            // Restores the file and reloads it, so later tests see the defaults even when an
            // assertion above fails.
            Files.write(file, written.getBytes(StandardCharsets.UTF_8));
            Config.loadConfig(Config.COMMON_CONFIG, file.toString());
        }
    }

    @Test
    void commandGivesANamedCakeOnlyToAKnownPlayerFromLevelTwo() throws CommandSyntaxException {
        MinecraftServer server = TestMod.start();
        // The server's command dispatcher, where the start registered the toolcake command.
        CommandDispatcher<CommandSource> dispatcher = server.func_195571_aL().func_197054_a();
        ServerPlayerEntity player = TestMod.player("Steve");
        // The command's target is looked up among the server's players, so Steve is added first;
        // "Nobody" never is.
        server.func_184103_al().addPlayer(player);

        // A level-2 source meets the command's requirement; the command returns 1 and the cake
        // lands in the first inventory slot.
        assertEquals(1, dispatcher.execute("toolcake Steve", new CommandSource(server, 2)));
        ItemStack cake = player.field_71071_by.func_70301_a(0);
        assertSame(BlockInit.CAKE.get().func_199767_j(), cake.func_77973_b());
        assertEquals(1, cake.func_190916_E());
        CompoundNBT tag = cake.func_77978_p();
        // NoCheat holds the index of the chosen CakeName in NAMES, for example 5 for "Pride Cake";
        // ColorEnabled is set.
        assertEquals(NAMES.indexOf(tag.func_74779_i("CakeName")), tag.func_74762_e("NoCheat"));
        assertTrue(tag.func_74767_n("ColorEnabled"));

        CommandSyntaxException unknown = assertThrows(CommandSyntaxException.class,
                () -> dispatcher.execute("toolcake Nobody", new CommandSource(server, 2)));
        // An unknown name fails with the entity argument's field_197100_e error type.
        assertSame(EntityArgument.field_197100_e, unknown.getType());
        // At level 0 the literal's requirement fails, so no command matches and execute throws.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("toolcake Steve", new CommandSource(server, 0)));
        // Still one cake: neither failed call gave another.
        assertEquals(1, player.field_71071_by.func_213901_a(BlockInit.CAKE.get().func_199767_j()));
    }

    @Test
    void supportersAreReadFromTheSetAddressAtServerStart() throws IOException {
        PlayerEntity listed = TestMod.player("Alex");
        PlayerEntity other = TestMod.player("Steve");
        // Port 0 lets the system pick a free port, which the address below reads back from
        // getAddress.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Two lines: Alex's UUID and an unrelated one; Steve's random UUID is not listed.
        byte[] body = (listed.func_146103_bH().getId() + "\n00000000-0000-0000-0000-000000000001\n").getBytes(StandardCharsets.UTF_8);
        http.createContext("/supporters.txt", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        try {
            System.setProperty(SupportingPlayers.URL_PROPERTY, "http://127.0.0.1:" + http.getAddress().getPort() + "/supporters.txt");
            // Posting the server-starting event reads the list again from the address just set.
            MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
            assertEquals(2, SupportingPlayers.getList().size());
            ItemStack spatula = new ItemStack(ItemInit.CAKE_SPATULA.get());
            // The supporter property is 1 for a listed player's UUID and 0 for any other.
            assertEquals(1.0F, ItemProperties.supporter(spatula, null, listed));
            assertEquals(0.0F, ItemProperties.supporter(spatula, null, other));
        } finally {
            http.stop(0);
            System.clearProperty(SupportingPlayers.URL_PROPERTY);
        }
        // With the property cleared, no address is set, so the list ends up empty and later tests
        // see no supporters.
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        assertTrue(SupportingPlayers.getList().isEmpty());
    }
}
