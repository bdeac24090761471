// Stand-in for Minecraft 1.20.1: three coordinates, absolute or ~-relative to the sender.
package net.minecraft.commands.arguments.coordinates;

import java.util.function.Function;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Function<CommandSourceStack, Vec3>> {
    public static Vec3Argument vec3() { return new Vec3Argument(); }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
        return ((Function<CommandSourceStack, Vec3>) context.getArgument(name, Function.class)).apply(context.getSource());
    }

    public Function<CommandSourceStack, Vec3> parse(StringReader reader) throws CommandSyntaxException {
        String[] parts = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && reader.canRead()) reader.skip();
            parts[i] = reader.readUnquotedString();
            if (!parts[i].matches("~|~?-?\\d+(\\.\\d+)?")) throw new CommandSyntaxException("Expected 3 coordinates, found '" + parts[i] + "'");
        }
        return source -> new Vec3(at(parts[0], source.getPosition().x), at(parts[1], source.getPosition().y), at(parts[2], source.getPosition().z));
    }

    private static double at(String part, double origin) {
        return part.startsWith("~") ? origin + (part.length() > 1 ? Double.parseDouble(part.substring(1)) : 0) : Double.parseDouble(part);
    }
}
