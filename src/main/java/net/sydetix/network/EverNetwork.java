/*
 * Holds one SimpleChannel shared by all packet classes. It is created on the first register call
 * and named after that call's modId. Message ids are handed out in registration order.
 */
package net.sydetix.network;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;
import net.sydetix.network.packets.PacketBase;

/** The mod's network channel, for the @EverPacket classes registered on it. */
public class EverNetwork {
    private static SimpleChannel channel;
    private static int index;

    public static <T extends PacketBase> void register(String modId, Class<T> type, Function<EverBuffer, T> decoder) {
        if (channel == null) {
            // Uses version "1" on both sides, and a peer reporting any other version is rejected.
            channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"), () -> "1", "1"::equals, "1"::equals);
        }
        // Both sides must register the same classes in the same order for ids to match. Encoding
        // and handling go through PacketBase, wrapping Forge's buffer and context.
        channel.registerMessage(index++, type, (packet, buf) -> packet.encode(new EverBuffer(buf)), buf -> decoder.apply(new EverBuffer(buf)),
                (packet, ctx) -> packet.handle(new EverContext(ctx.get())));
    }

    public static void sendToAll(PacketBase packet) {
        channel.send(PacketDistributor.ALL.noArg(), packet);
    }

    public static void sendToPlayer(ServerPlayer player, PacketBase packet) {
        channel.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
