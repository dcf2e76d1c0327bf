// Stand-in for Brigadier's LiteralCommandNode (the host): a node matching a fixed word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        // A word that does not match puts the cursor back and throws the unknown-command error in
        // this stub, unlike Brigadier, which throws its incorrect-literal error.
        if (!reader.readUnquotedString().equals(literal)) {
            reader.setCursor(start);
            throw CommandSyntaxException.DISPATCHER_UNKNOWN_COMMAND.create();
        }
    }
}
