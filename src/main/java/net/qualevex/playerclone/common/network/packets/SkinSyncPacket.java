/*
 * Carries a player's skin texture bytes and skin model from server to client. On the client the
 * bytes are decoded into an image and stored in the client skin cache under the username.
 */
package net.qualevex.playerclone.common.network.packets;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.ByteArrayInputStream;

import net.sydetix.network.annotations.EverPacket;
import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;
import net.sydetix.network.packets.PacketBase;
import net.qualevex.playerclone.MainMod;
import net.qualevex.playerclone.client.data.SkinCacheClient;
import net.qualevex.playerclone.server.skin.SkinData;

@EverPacket
public class SkinSyncPacket extends PacketBase {

    private final String username;
    private final byte[] texture;
    private final SkinData.Model model;

    public SkinSyncPacket(String username, byte[] skinData, SkinData.Model model) {
        this.username = username;

        this.texture = skinData;
        this.model = model;
    }

    /**
     * Reads the fields in the exact order encode writes them: username, texture bytes, then the
     * model enum name. An unknown model name makes valueOf throw.
     */
    public static SkinSyncPacket decode(EverBuffer buf) {
        String username = buf.readUtf();
        byte[] skinData = buf.readByteArray();
        SkinData.Model model = SkinData.Model.valueOf(buf.readUtf());
        return new SkinSyncPacket(username, skinData, model);
    }

    @Override
    public void encode(EverBuffer buf) {
        buf.writeUtf(username);
        buf.writeByteArray(texture);
        buf.writeUtf(model.name());
    }

    @Override
    public void handle(EverContext ctx) {
        // Decoding runs only on the client side, and an unreadable image is logged with the
        // username instead of propagating.
        ctx.runClient(() -> {
            try {
                NativeImage image = NativeImage.read(new ByteArrayInputStream(texture));
                if (image != null) {
                    SkinCacheClient.putSkin(username, image, model);
                }
            } catch (Exception e) {
                MainMod.LOGGER.error("Error al cargar skin: {}", username, e);
            }
        });
    }
}
