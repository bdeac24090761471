// Brigadier stand-in: a matching literal, else the first argument branch that parses the whole line.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public LiteralArgumentBuilder<S> getRoot() { return root; }
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        return parse(root, new StringReader(input), args).run(new CommandContext<>(source, args));
    }
    private Command<S> parse(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> args) throws CommandSyntaxException {
        String word = new StringReader(reader).readUnquotedString();
        boolean literal = node.children.stream().anyMatch(c -> c.type == null && c.name.equals(word));
        CommandSyntaxException error = new CommandSyntaxException("Unknown command");
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child.type == null ? !child.name.equals(word) : literal) continue;
            StringReader r = new StringReader(reader);
            Map<String, Object> a = new HashMap<>(args);
            try {
                // Stores each matched literal word as an argument too, which Brigadier does not.
                a.put(child.name, child.type == null ? r.readUnquotedString() : child.type.parse(r));
                Command<S> command = child.command;
                if (r.canRead()) {
                    r.skip();
                    command = parse(child, r, a);
                }
                if (command == null) continue;
                args.putAll(a);
                return command;
            } catch (CommandSyntaxException e) { error = e; }
        }
        throw error;
    }
}
