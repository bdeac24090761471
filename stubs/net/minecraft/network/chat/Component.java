// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    Style getStyle();
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
}
