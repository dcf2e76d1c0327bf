// Stand-in for Minecraft's CommandSource (the host): who runs a command, on which server, at which
// permission level.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class CommandSource {
    private final MinecraftServer server;
    private final int permissionLevel;

    public CommandSource(MinecraftServer server, int permissionLevel) {
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }
}
