/*
 * Wraps a FriendlyByteBuf and exposes only UTF string and byte array reads and writes. Reads must
 * follow the order in which the writes were made.
 */
package net.sydetix.network.io;

import net.minecraft.network.FriendlyByteBuf;

public class EverBuffer {
    private final FriendlyByteBuf buf;

    public EverBuffer(FriendlyByteBuf buf) {
        this.buf = buf;
    }

    public String readUtf() {
        return buf.readUtf();
    }

    public void writeUtf(String value) {
        buf.writeUtf(value);
    }

    public byte[] readByteArray() {
        return buf.readByteArray();
    }

    public void writeByteArray(byte[] value) {
        buf.writeByteArray(value);
    }
}
