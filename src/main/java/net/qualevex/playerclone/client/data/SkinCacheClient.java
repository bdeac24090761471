package net.qualevex.playerclone.client.data;

import com.mojang.blaze3d.platform.NativeImage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.server.skin.SkinData;

public class SkinCacheClient {

    /**
     * Keyed by the username exactly as given, so lookups are case-sensitive. The texture id uses
     * the lower-cased name, so two names that differ only in case share one texture id.
     */
    private static final Map<String, CachedSkin> SKIN_CACHE = new ConcurrentHashMap<>();

    /**
     * Agrega un skin al cache y lo registra en el TextureManager de cliente.
     */
    public static void putSkin(String username, NativeImage skinImage, SkinData.Model model) {
        DynamicTexture texture = new DynamicTexture(skinImage);

        ResourceLocation location = Minecraft.getInstance()
                .getTextureManager()
                .register(username.toLowerCase() + "_skin", texture);

        // Putting the same name again replaces the earlier entry.
        CachedSkin old = SKIN_CACHE.put(username, new CachedSkin(location, model));
        if (old != null)
            Minecraft.getInstance().getTextureManager().release(old.texture);
    }

    /**
     * Obtiene la textura cacheada para el jugador dado su nombre.
     */
    public static ResourceLocation getSkin(String username) {
        CachedSkin skin = SKIN_CACHE.get(username);
        // Null when the name was never cached.
        return skin != null ? skin.texture : null;
    }

    /**
     * Obtiene el tipo de modelo (WIDE o SLIM) del jugador cacheado.
     */
    public static SkinData.Model getModel(String username) {
        CachedSkin skin = SKIN_CACHE.get(username);
        // Unknown names fall back to WIDE, the same default the renderer uses when no skin is
        // cached.
        return skin != null ? skin.model : SkinData.Model.WIDE;
    }

    /**
     * Verifica si el skin del usuario está en cache.
     */
    public static boolean contains(String username) {
        return SKIN_CACHE.containsKey(username);
    }

    // Clase auxiliar para encapsular skin y modelo
    private static class CachedSkin {
        final ResourceLocation texture;
        final SkinData.Model model;

        CachedSkin(ResourceLocation texture, SkinData.Model model) {
            this.texture = texture;
            this.model = model;
        }
    }
}
