// Stand-in for Brigadier's CommandDispatcher (the host): registers command trees and runs a line
// through the nodes its source may use.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> build = command.build();
        root.addChild(build);
        return build;
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw CommandSyntaxException.DISPATCHER_UNKNOWN_COMMAND.create();
                }
                reader.skip();
            }
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) {
                    continue;
                }
                int cursor = reader.getCursor();
                try {
                    child.parse(reader, arguments);
                    // This stub keeps the first usable child that parses up to a space or the end,
                    // and drops a child not followed by a space without an error; Brigadier parses
                    // every matching child, records an expected-separator error and ranks the
                    // results.
                    if (!reader.canRead() || reader.peek() == ' ') {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
                reader.setCursor(cursor);
            }
            if (next == null) {
                throw error != null && node != root ? error : CommandSyntaxException.DISPATCHER_UNKNOWN_COMMAND.create();
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw CommandSyntaxException.DISPATCHER_UNKNOWN_COMMAND.create();
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
