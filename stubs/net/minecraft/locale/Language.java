// Minecraft 1.20.1 stand-in.
package net.minecraft.locale;

import java.util.Map;

public record Language(Map<String, String> table) {
    private static Language instance = new Language(Map.of());
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
