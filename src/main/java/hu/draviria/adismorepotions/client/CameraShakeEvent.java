/*
 * Mutable yaw and pitch holder passed to CameraShakeHandler, which adds its shake offsets to both
 * public fields.
 */
package hu.draviria.adismorepotions.client;

import net.minecraftforge.eventbus.api.Event;

public class CameraShakeEvent extends Event {
    public float yaw;
    public float pitch;

    public CameraShakeEvent(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
