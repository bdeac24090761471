// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

public record ClickEvent(Action getAction, String getValue) {
    public enum Action { SUGGEST_COMMAND }
}
