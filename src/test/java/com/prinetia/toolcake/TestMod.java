package com.prinetia.toolcake;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import start.ToolCakeStart;

/**
 * Loads the mod once per test run through the start, in a fresh game directory.
 */
public final class TestMod {

    private TestMod() {
    }

    /**
     * Every call makes a new temp directory, yet only the first is used; after that start returns
     * the same server.
     */
    public static MinecraftServer start() {
        try {
            return ToolCakeStart.start(Files.createTempDirectory("toolcake-game"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** A server world and a survival player in it, at the origin. */
    public static ServerPlayerEntity player(String name) {
        // Loads the mod before a player exists. Each call builds its own world and a random UUID.
        start();
        return new ServerPlayerEntity(new World(false), new GameProfile(UUID.randomUUID(), name));
    }
}
