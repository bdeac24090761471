// Minecraft 1.20.1 stand-in.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    /**
     * Length is a four-byte int here, a VarInt in Minecraft.
     */
    public FriendlyByteBuf writeByteArray(byte[] array) { source.writeInt(array.length).writeBytes(array); return this; }
    public byte[] readByteArray() { byte[] array = new byte[source.readInt()]; source.readBytes(array); return array; }
    public FriendlyByteBuf writeUtf(String string) { return writeByteArray(string.getBytes(StandardCharsets.UTF_8)); }
    public String readUtf() { return new String(readByteArray(), StandardCharsets.UTF_8); }
}
