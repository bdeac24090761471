// Minecraft 1.20.1 stand-in.
package net.minecraft.commands.arguments.coordinates;

import java.util.function.Function;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Function<Vec3, Vec3>> {
    public static Vec3Argument vec3() { return new Vec3Argument(); }
    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) { return ((Function<Vec3, Vec3>) context.getArgument(name, Function.class)).apply(context.getSource().getPosition()); }
    public Function<Vec3, Vec3> parse(StringReader reader) throws CommandSyntaxException {
        String[] c = new String[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && reader.canRead()) reader.skip();
            // Takes only absolute or ~ relative numbers, where Minecraft also takes ^ local
            // coordinates and centers whole x and z by 0.5.
            if (!(c[i] = reader.readUnquotedString()).matches("~|~?-?\\d+(\\.\\d+)?")) throw new CommandSyntaxException("Expected 3 coordinates, found '" + c[i] + "'");
        }
        return o -> new Vec3(at(c[0], o.x), at(c[1], o.y), at(c[2], o.z));
    }
    private static double at(String c, double origin) { return c.startsWith("~") ? origin + (c.length() > 1 ? Double.parseDouble(c.substring(1)) : 0) : Double.parseDouble(c); }
}
