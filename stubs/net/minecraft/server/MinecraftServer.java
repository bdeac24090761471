// Stand-in for Minecraft 1.20.1: one overworld and the command tree.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final Commands commands = new Commands();

    public ServerLevel overworld() { return overworld; }
    public Commands getCommands() { return commands; }
}
