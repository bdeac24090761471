package net.qualevex.playerclone.server.skin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.sydetix.network.EverNetwork;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.common.network.packets.SkinSyncPacket;
import net.qualevex.playerclone.server.data.SkinCacheServer;

/** Servidor: obtiene los skins de la API de Mojang, los cachea y los envía a los jugadores. */
public class SkinProviderServer {

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /** Envía el skin cacheado; si expiró o falta, lo descarga (si falla, envía el expirado). */
    public static void loadAndSendSkin(String username) {
        SkinCacheServer cache = SkinCacheServer.get();
        if (cache.isExpired(username)) {
            try {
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

    /** Al entrar un jugador, le envía todos los skins cacheados. */
    public static void sendCachedSkins(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            SkinCacheServer.get().getAllSkins().forEach((username, skin) ->
                    EverNetwork.sendToPlayer(player, new SkinSyncPacket(username, skin.imageData, skin.model)));
        }
    }

    /** Nombre → id → "textures" (JSON en base64) → PNG; las direcciones base son propiedades del sistema. */
    private static SkinData fetchSkin(String username) throws IOException, InterruptedException {
        String id = json(get(System.getProperty("playerclone.profileApi", "https://api.mojang.com/users/profiles/minecraft/") + username)).get("id").getAsString();
        String textures = json(get(System.getProperty("playerclone.sessionApi", "https://sessionserver.mojang.com/session/minecraft/profile/") + id))
                .getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString();
        JsonObject skin = json(Base64.getDecoder().decode(textures)).getAsJsonObject("textures").getAsJsonObject("SKIN");
        boolean slim = skin.has("metadata") && "slim".equals(skin.getAsJsonObject("metadata").get("model").getAsString());
        return new SkinData(get(skin.get("url").getAsString()), slim ? SkinData.Model.SLIM : SkinData.Model.WIDE);
    }

    private static byte[] get(String url) throws IOException, InterruptedException {
        HttpResponse<byte[]> response = HTTP.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        if (response.statusCode() != 200) {
            throw new IOException("HTTP " + response.statusCode() + " en " + url);
        }
        return response.body();
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
