// Stand-in of Brigadier.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    /**
     * Returns the builder, where Brigadier returns the built LiteralCommandNode.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.put(command.literal, command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, LiteralArgumentBuilder<S>> nodes = roots;
        LiteralArgumentBuilder<S> node = null;
        int cursor = 0;
        // Only literal words split on single spaces match; Brigadier also parses argument nodes.
        for (String word : input.split(" ")) {
            LiteralArgumentBuilder<S> next = nodes.get(word);
            cursor += word.length();
            // A node the source may not use is not there for it.
            if (next == null || !next.requirement.test(source)) {
                throw new CommandSyntaxException(node == null ? "Unknown or incomplete command, see below for error"
                        : "Incorrect argument for command", input, cursor);
            }
            node = next;
            nodes = next.children;
            cursor++;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, input.length());
        return node.command.run(new CommandContext<>(source));
    }
}
