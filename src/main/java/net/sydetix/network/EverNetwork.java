package net.sydetix.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;
import net.sydetix.network.packets.PacketBase;

/** The mod's network channel: registers the @EverPacket classes handed to it and sends them. */
public class EverNetwork {
    private static SimpleChannel channel;

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static void register(String modId, Class<? extends PacketBase>... packets) {
        channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"), () -> "1", "1"::equals, "1"::equals);
        for (int i = 0; i < packets.length; i++) {
            Class<PacketBase> type = (Class<PacketBase>) packets[i];
            channel.registerMessage(i, type, (packet, buf) -> packet.encode(new EverBuffer(buf)), buf -> decode(type, buf),
                    (packet, ctx) -> packet.handle(new EverContext(ctx.get())));
        }
    }

    private static PacketBase decode(Class<PacketBase> type, FriendlyByteBuf buf) {
        try {
            return type.cast(type.getMethod("decode", EverBuffer.class).invoke(null, new EverBuffer(buf)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void sendToAll(PacketBase packet) {
        channel.send(PacketDistributor.ALL.noArg(), packet);
    }

    public static void sendToPlayer(ServerPlayer player, PacketBase packet) {
        channel.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
