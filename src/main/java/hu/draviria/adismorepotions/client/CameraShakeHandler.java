/*
 * Client-side camera shake: startShake arms a countdown and an intensity in static fields, and
 * each onCamera call spends one count and adds sine and cosine offsets to the event's angles.
 */
package hu.draviria.adismorepotions.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CameraShakeHandler {

    private static int shakeTicks = 0;
    private static float shakeIntensity = 0f;

    public static void startShake(int durationTicks, float intensity) {
        shakeTicks = durationTicks;
        shakeIntensity = intensity;
    }

    /**
     * The count drops before the offsets apply, so startShake(10, 2f) shakes the next ten calls,
     * each offset staying within plus or minus 2.
     */
    public static void onCamera(CameraShakeEvent event) {

        if (shakeTicks <= 0) return;

        shakeTicks--;

        long time = Minecraft.m_91087_().f_91073_.m_46467_();

        float yawOffset = (float) Math.sin(time * 0.35f) * shakeIntensity;
        float pitchOffset = (float) Math.cos(time * 0.45f) * shakeIntensity;

        event.yaw += yawOffset;
        event.pitch += pitchOffset;
    }
}
