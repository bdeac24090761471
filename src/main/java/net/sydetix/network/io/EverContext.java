package net.sydetix.network.io;

import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;

/**
 * Context of a received packet.
 */
public class EverContext {
    private final NetworkEvent.Context ctx;

    public EverContext(NetworkEvent.Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Runs the work on the client's main thread; a dedicated server skips it.
     */
    public void runClient(Runnable work) {
        if (FMLEnvironment.dist.isClient()) {
            ctx.enqueueWork(work);
        }
    }
}
