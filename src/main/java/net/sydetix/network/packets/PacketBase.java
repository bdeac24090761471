/*
 * Packet contract: encode writes fields to the buffer, and handle acts on receipt.
 */
package net.sydetix.network.packets;

import net.sydetix.network.io.EverBuffer;
import net.sydetix.network.io.EverContext;

public abstract class PacketBase {

    public abstract void encode(EverBuffer buf);

    public abstract void handle(EverContext ctx);
}
