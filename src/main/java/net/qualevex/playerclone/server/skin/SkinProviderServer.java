/*
 * Keeps the server's skin cache current and broadcasts skins. loadAndSendSkin refetches an entry
 * only when the cache reports it as expired, then sends whatever entry the cache holds to every
 * player. A fetch chains three HTTP reads: name to profile id, id to a base64 textures property,
 * then the PNG at the URL found inside it. get returns raw bytes and json parses them.
 */
package net.qualevex.playerclone.server.skin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Base64;

import net.sydetix.network.EverNetwork;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.server.data.SkinCacheServer;

/** Servidor: skins de la API de Mojang, cacheados y enviados a los jugadores. */
public class SkinProviderServer {

    /** Envía el skin cacheado, descargándolo antes si expiró (si falla, envía el expirado). */
    public static void loadAndSendSkin(String username) {
        SkinCacheServer cache = SkinCacheServer.get();
        if (cache.isExpired(username)) {
            try {
                // Exceptions of any type are caught here, including one from a missing JSON field.
                // If no older entry exists, nothing is sent.
                cache.putSkin(username, fetchSkin(username));
            } catch (Exception e) {
                MainMod.LOGGER.warn("[PlayerClone] No se pudo obtener el skin de {}: {}", username, e.toString());
            }
        }
        SkinCacheServer.CachedSkin skin = cache.getSkin(username);
        if (skin != null) {
            EverNetwork.sendToAll(new SkinSyncPacket(username, skin.imageData, skin.model));
        }
    }

    /** Nombre → id → texturas (JSON en base64) → PNG, en las direcciones de las propiedades. */
    private static SkinData fetchSkin(String username) throws IOException {
        // The system properties playerclone.profileApi and playerclone.sessionApi replace the base
        // URLs. The name or id is appended as is, without URL encoding.
        String id = json(get(System.getProperty("playerclone.profileApi", "https://api.mojang.com/users/profiles/minecraft/") + username)).get("id").getAsString();
        // Only the first element of the properties array is read.
        String textures = json(get(System.getProperty("playerclone.sessionApi", "https://sessionserver.mojang.com/session/minecraft/profile/") + id))
                .getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString();
        JsonObject skin = json(Base64.getDecoder().decode(textures)).getAsJsonObject("textures").getAsJsonObject("SKIN");
        // The model is SLIM only when metadata.model is exactly slim. Missing metadata gives WIDE.
        boolean slim = skin.has("metadata") && "slim".equals(skin.getAsJsonObject("metadata").get("model").getAsString());
        return new SkinData(get(skin.get("url").getAsString()), slim ? SkinData.Model.SLIM : SkinData.Model.WIDE);
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = URI.create(url).toURL().openStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject json(byte[] body) {
        // new String(body) decodes using the platform's default charset.
        return JsonParser.parseString(new String(body)).getAsJsonObject();
    }
}
