/*
 * Client-only Forge-bus listeners that route camera-angle computation through CameraShakeHandler
 * and the post-GUI render pass through FlashHandler.
 */
package hu.draviria.adismorepotions.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        // This CameraShakeEvent is never posted on a bus. It only carries the current angles into
        // the handler and back, so both setters must follow the call or the offsets are lost.
        CameraShakeEvent shakeEvent = new CameraShakeEvent(event.getYaw(), event.getPitch());
        CameraShakeHandler.onCamera(shakeEvent);

        event.setYaw(shakeEvent.yaw);
        event.setPitch(shakeEvent.pitch);
    }

    @SubscribeEvent
    public static void onOverlay(RenderGuiEvent.Post event) {
        // The flash is drawn once a frame, after the whole GUI has rendered.
        FlashHandler.onRender(event);
    }

}
