// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public record ClickEvent(Action getAction, String getValue) {
    public enum Action { SUGGEST_COMMAND }
}
