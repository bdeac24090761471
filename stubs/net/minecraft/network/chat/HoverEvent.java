// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

public record HoverEvent(Action<?> action, Object value) {
    /**
     * Ignores the action, where Minecraft returns null on a mismatch.
     */
    public <T> T getValue(Action<T> action) { return (T) value; }
    public static class Action<T> {
        public static final Action<Component> SHOW_TEXT = new Action<>();
    }
}
