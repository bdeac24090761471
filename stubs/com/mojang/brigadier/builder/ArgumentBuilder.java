// Brigadier stand-in.
package com.mojang.brigadier.builder;

import java.util.*;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<?> type;
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;
    public SuggestionProvider<S> suggestions;
    protected ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    protected abstract T getThis();
    /**
     * Keeps children with the same name apart, whereas Brigadier merges them into one node.
     */
    public T then(ArgumentBuilder<S, ?> argument) { children.add(argument); return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
}
