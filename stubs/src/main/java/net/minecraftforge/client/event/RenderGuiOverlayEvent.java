// Stand-in for Forge's RenderGuiOverlayEvent: posted before and after the GUI overlay is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {

    private final Window window;
    private final PoseStack poseStack;

    protected RenderGuiOverlayEvent(Window window, PoseStack poseStack) {
        this.window = window;
        this.poseStack = poseStack;
    }

    public Window getWindow() {
        return window;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public static class Pre extends RenderGuiOverlayEvent {

        public Pre(Window window, PoseStack poseStack) {
            super(window, poseStack);
        }
    }

    public static class Post extends RenderGuiOverlayEvent {

        public Post(Window window, PoseStack poseStack) {
            super(window, poseStack);
        }
    }
}
