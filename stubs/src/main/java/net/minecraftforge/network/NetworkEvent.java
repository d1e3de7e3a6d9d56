// Stand-in for Forge's NetworkEvent and the Context a message handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {

    public static class Context {

        /**
         * The stand-in's messages arrive on the client's own thread, so the work runs at once.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        /**
         * The stand-in reports no unhandled messages, so the mark is not kept.
         */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
