/*
 * Carries one int, the flash duration, across the channel. toBytes writes it as four bytes, the
 * buffer constructor reads it back in the same order, and handle passes it to
 * FlashHandler.startFlash on the receiving side's main thread.
 */
package hu.draviria.adismorepotions.network;

import hu.draviria.adismorepotions.client.FlashHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PhoenixFlashPacket {

    public int duration;

    public PhoenixFlashPacket(int duration) {
        this.duration = duration;
    }

    public PhoenixFlashPacket(FriendlyByteBuf buf) {
        this.duration = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(duration);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() ->
                FlashHandler.startFlash(duration)
        );

        context.setPacketHandled(true);
        return true;
    }
}
