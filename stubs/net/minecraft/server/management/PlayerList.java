// Stand-in for Minecraft's PlayerList (the host): the players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    /** A player joins the server. */
    public void addPlayer(ServerPlayerEntity player) {
        players.add(player);
    }

    public ServerPlayerEntity func_152612_a(String username) {
        for (ServerPlayerEntity player : players) {
            if (player.func_146103_bH().getName().equalsIgnoreCase(username)) {
                return player;
            }
        }
        return null;
    }
}
