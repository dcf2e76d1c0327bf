// Stand-in for Brigadier's CommandSyntaxException (the host): a command that can't be parsed or run.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
    /** Brigadier's "Unknown or incomplete command" error. */
    public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = new SimpleCommandExceptionType(() -> "Unknown or incomplete command, see below for error");

    private final SimpleCommandExceptionType type;

    public CommandSyntaxException(SimpleCommandExceptionType type, Message message) {
        // No stack trace here; Brigadier records one by default.
        super(message.getString(), null, false, false);
        this.type = type;
    }

    public SimpleCommandExceptionType getType() {
        return type;
    }
}
