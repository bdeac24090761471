// Forge 47 stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> handlers = new HashMap<>();
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
        handlers.put(type, message -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buffer);
            consumer.accept(decoder.apply(buffer), NetworkEvent.Context::new);
        });
    }
    /**
     * Ignores the target and runs the handler in this process after an encode and decode round
     * trip; Forge sends over the network.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) { handlers.get(message.getClass()).accept(message); }
}
