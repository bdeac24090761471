// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        String number = reader.readUnquotedString();
        // Rejects numbers with ten or more digits, such as 2000000000, which Brigadier accepts up
        // to Integer.MAX_VALUE.
        if (!number.matches("-?\\d{1,9}") || Integer.parseInt(number) < minimum) throw new CommandSyntaxException("Expected an integer from " + minimum + ", found " + number);
        return Integer.parseInt(number);
    }
}
