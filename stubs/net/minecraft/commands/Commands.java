// Minecraft 1.20.1 stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public record Commands(CommandDispatcher<CommandSourceStack> getDispatcher) {
    /**
     * Unlike Minecraft, adds no vanilla commands before posting the registration event.
     */
    public Commands() { this(new CommandDispatcher<>()); MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(getDispatcher)); }
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
}
