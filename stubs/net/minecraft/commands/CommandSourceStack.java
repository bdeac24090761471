// Minecraft 1.20.1 stand-in.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Consumer<Component> output, Vec3 getPosition, ServerLevel getLevel, String getTextName) {
    /**
     * Ignores log, where Minecraft also informs operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean log) { output.accept(message.get()); }
    public void sendFailure(Component message) { output.accept(message); }
}
