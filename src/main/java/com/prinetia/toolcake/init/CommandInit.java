/*
 * Keeps the mod's commands in one fixed list and, on each RegisterCommandsEvent, registers the
 * built literal of each enabled command with the event's dispatcher; disabled ones are skipped.
 */
package com.prinetia.toolcake.init;

import com.google.common.collect.ImmutableList;
import com.prinetia.toolcake.util.BaseCommand;
import com.prinetia.toolcake.util.command.ToolCakeCommand;

import java.util.List;

import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Registers each enabled command of the mod with the server's dispatcher.
 */
public class CommandInit {

    /**
     * A single command, "toolcake", usable from permission level 2 and enabled.
     */
    private static final List<BaseCommand> COMMANDS = ImmutableList.of(new ToolCakeCommand("toolcake", 2, true));

    public static void registerCommands(final RegisterCommandsEvent event) {
        COMMANDS.forEach(command -> {
            if (command.isEnabled()) {
                event.getDispatcher().register(command.setExecution());
            }
        });
    }
}
