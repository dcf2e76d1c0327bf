// Stand-in for Minecraft's EntitySelector (the host): a player chosen by name.
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntitySelector {
    private final String username;

    public EntitySelector(String username) {
        this.username = username;
    }

    public ServerPlayerEntity func_197347_c(CommandSource source) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(username);
        if (player == null) {
            throw EntityArgument.field_197100_e.create();
        }
        return player;
    }
}
