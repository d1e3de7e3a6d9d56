// Stand-in for Forge's RenderGuiEvent: posted once a frame, after the whole GUI is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this carries no partial tick and has no cancelable Pre.
 */
public abstract class RenderGuiEvent extends Event {

    private final Window window;
    private final PoseStack poseStack;

    protected RenderGuiEvent(Window window, PoseStack poseStack) {
        this.window = window;
        this.poseStack = poseStack;
    }

    public Window getWindow() {
        return window;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public static class Post extends RenderGuiEvent {

        public Post(Window window, PoseStack poseStack) {
            super(window, poseStack);
        }
    }
}
