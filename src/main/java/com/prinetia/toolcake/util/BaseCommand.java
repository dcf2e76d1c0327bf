package com.prinetia.toolcake.util;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

/**
 * A command of the mod: builder is the literal "name", usable only by sources of at least the
 * given permission level; setExecution adds what the command does.
 */
public abstract class BaseCommand {

    protected LiteralArgumentBuilder<CommandSource> builder;
    /**
     * Package-private; others read it through isEnabled.
     */
    boolean enabled;

    public BaseCommand(String name, int permissionLevel, boolean enabled) {
        // The requirement is checked on every use; below the level the command cannot be run, as
        // if unknown.
        this.builder = Commands.func_197057_a(name).requires(source -> source.func_197034_c(permissionLevel));
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract LiteralArgumentBuilder<CommandSource> setExecution();
}
