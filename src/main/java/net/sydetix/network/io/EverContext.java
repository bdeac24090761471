/*
 * Queues work on the receiving side's main thread and marks the packet as handled.
 */
package net.sydetix.network.io;

import net.minecraftforge.network.NetworkEvent;

public class EverContext {
    private final NetworkEvent.Context ctx;

    public EverContext(NetworkEvent.Context ctx) {
        this.ctx = ctx;
    }

    public void runClient(Runnable work) {
        ctx.enqueueWork(work);
        ctx.setPacketHandled(true);
    }
}
