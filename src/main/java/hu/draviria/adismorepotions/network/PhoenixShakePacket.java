package hu.draviria.adismorepotions.network;

import hu.draviria.adismorepotions.client.CameraShakeHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class PhoenixShakePacket {

    public int duration;
    public float intensity;

    public PhoenixShakePacket(int duration, float intensity) {
        this.duration = duration;
        this.intensity = intensity;
    }

    /**
     * Reads the int and then the float that toBytes writes, so the two must change together.
     */
    public PhoenixShakePacket(FriendlyByteBuf buf) {
        this.duration = buf.readInt();
        this.intensity = buf.readFloat();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(duration);
        buf.writeFloat(intensity);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        // The shake is queued for the main thread instead of running on the network thread.
        context.enqueueWork(() ->
                CameraShakeHandler.startShake(duration, intensity)
        );

        context.setPacketHandled(true);
        return true;
    }
}
