// Stand-in for Minecraft 1.20.1.
package net.minecraft.locale;

import java.util.Map;

public class Language {
    private static Language instance = new Language(Map.of());
    private final Map<String, String> table;

    public Language(Map<String, String> table) { this.table = table; }
    public static Language getInstance() { return instance; }
    public static void inject(Language language) { instance = language; }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
