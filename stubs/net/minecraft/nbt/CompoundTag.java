// Minecraft 1.20.1 stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    private <T> T get(String key, Class<T> type, T fallback) { return type.isInstance(tags.get(key)) ? type.cast(tags.get(key)) : fallback; }
    public Set<String> getAllKeys() { return tags.keySet(); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public void put(String key, CompoundTag tag) { tags.put(key, tag); }
    public CompoundTag getCompound(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return get(key, String.class, ""); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    /**
     * Only Boolean values count; Minecraft reads any nonzero numeric tag as true.
     */
    public boolean getBoolean(String key) { return get(key, Boolean.class, false); }
    public void putLong(String key, long value) { tags.put(key, value); }
    /**
     * Minecraft also converts other numeric tags.
     */
    public long getLong(String key) { return get(key, Long.class, 0L); }
    public void putByteArray(String key, byte[] value) { tags.put(key, value); }
    public byte[] getByteArray(String key) { return get(key, byte[].class, new byte[0]); }
}
