// Forge 47 stand-in.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        /**
         * Runs the work at once on the calling thread; Forge hands it to the main game thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) { return CompletableFuture.runAsync(runnable, Runnable::run); }
        public void setPacketHandled(boolean handled) {}
    }
}
