package net.qualevex.playerclone.server.data;

import java.util.HashMap;
import java.util.Map;

import net.sydetix.world.level.EverSavedData;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.qualevex.playerclone.server.skin.SkinData;

/**
 * Servidor: mantiene una caché interna de skins por username.
 * Persistente en disco (SavedData) y con tiempo de expiración (7 días).
 */
public class SkinCacheServer extends EverSavedData {

    /** Estructura que guarda la información cacheada de una skin */
    public static class CachedSkin {
        public final byte[] imageData;
        public final SkinData.Model model;
        public final long timestamp;

        public CachedSkin(byte[] imageData, SkinData.Model model, long timestamp) {
            // The array is stored as given, without a copy.
            this.imageData = imageData;
            this.model = model;
            this.timestamp = timestamp;
        }
    }

    private final Map<String, CachedSkin> cachedSkins = new HashMap<>();
    public static final String DATA_NAME = "skin_cache_data";

    // Tiempo máximo desde que se guardó antes de considerarse expirada (7 días)
    public static final long EXPIRATION_TIME_MS = 7L * 24L * 60L * 60L * 1000L;

    /** Cargar desde NBT */
    @Override
    protected void read(CompoundTag tag) {
        // Clearing first keeps entries from an earlier load out of the reloaded cache.
        cachedSkins.clear();
        CompoundTag skinsTag = tag.getCompound("Skins");
        for (String key : skinsTag.getAllKeys()) {
            CompoundTag skinTag = skinsTag.getCompound(key);
            byte[] image = skinTag.getByteArray("Image");
            // Model.valueOf throws on a name that matches no constant (including an empty string),
            // so one bad entry aborts the whole load.
            SkinData.Model model = SkinData.Model.valueOf(skinTag.getString("Model"));
            long timestamp = skinTag.getLong("Timestamp");
            cachedSkins.put(key, new CachedSkin(image, model, timestamp));
        }
    }

    /** Guardar a NBT */
    @Override
    protected CompoundTag write(CompoundTag tag) {
        CompoundTag skinsTag = new CompoundTag();
        for (Map.Entry<String, CachedSkin> entry : cachedSkins.entrySet()) {
            CachedSkin skin = entry.getValue();
            CompoundTag skinTag = new CompoundTag();
            skinTag.putByteArray("Image", skin.imageData);
            skinTag.putString("Model", skin.model.name());
            skinTag.putLong("Timestamp", skin.timestamp);
            skinsTag.put(entry.getKey(), skinTag);
        }
        tag.put("Skins", skinsTag);
        return tag;
    }

    /* ---------------- Métodos públicos ---------------- */

    /** Guarda o actualiza la skin con timestamp actual */
    public void putSkin(String username, SkinData skin) {
        cachedSkins.put(username, new CachedSkin(skin.getImage(), skin.getModel(), System.currentTimeMillis()));
        // Marking dirty is what gets the change written to disk.
        this.setDirty();
    }

    /** Obtiene la skin cacheada, si existe */
    public CachedSkin getSkin(String username) {
        // Expired entries are returned too. Callers must check isExpired themselves.
        return cachedSkins.get(username);
    }

    /** Elimina la skin del cache */
    public void removeSkin(String username) {
        cachedSkins.remove(username);
        this.setDirty();
    }

    /** Indica si existe en el cache */
    public boolean contains(String username) {
        return cachedSkins.containsKey(username);
    }

    /** Indica si no existe o ya pasaron más de 7 dias desde que se guardó */
    public boolean isExpired(String username) {
        CachedSkin cached = cachedSkins.get(username);
        // A missing entry counts as expired. The comparison is strict, so an entry exactly
        // 604,800,000 ms old is still valid.
        return cached == null || (System.currentTimeMillis() - cached.timestamp) > EXPIRATION_TIME_MS;
    }

    /** Recupera una copia de todos los CachedSkin */
    public Map<String, CachedSkin> getAllSkins() {
        // The snapshot is unmodifiable, but the CachedSkin objects and their byte arrays are
        // shared with the cache.
        return Map.copyOf(cachedSkins);
    }

    /** Obtiene o crea la instancia del nivel dado */
    public static SkinCacheServer get(ServerLevel serverLevel) {
        return EverSavedData.get(serverLevel, DATA_NAME, SkinCacheServer::new);
    }

    /** Obtiene o crea la instancia del overworld */
    public static SkinCacheServer get() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // This needs a running server. Without one, getCurrentServer returns null and this call
        // fails.
        return get(server.overworld());
    }
}
