/*
 * Looks up a player's skin on the client by name from SkinCacheClient. getSkin falls back to the
 * default player skin when the cache has no texture, while getModel passes the cache's answer
 * through unchanged.
 */
package net.qualevex.playerclone.client.skin;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.server.skin.SkinData;

public class SkinProviderClient {

    public static ResourceLocation getSkin(String username) {
        ResourceLocation skin = SkinCacheClient.getSkin(username);
        return skin != null ? skin : DefaultPlayerSkin.getDefaultSkin();
    }

    public static boolean hasSkin(String username) {
        return SkinCacheClient.contains(username);
    }

    public static SkinData.Model getModel(String username) {
        return SkinCacheClient.getModel(username);
    }
}
