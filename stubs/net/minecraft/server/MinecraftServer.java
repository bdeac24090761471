// Minecraft 1.20.1 stand-in.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(ServerLevel overworld, Commands getCommands) {
    public MinecraftServer() { this(new ServerLevel(), new Commands()); }
}
