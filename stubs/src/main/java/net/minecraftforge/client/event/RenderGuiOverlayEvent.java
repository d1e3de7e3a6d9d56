// Stand-in for Forge's RenderGuiOverlayEvent: posted before and after each GUI overlay is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Holds the same window and pose stack as RenderGuiEvent, so the stand-in takes them from it.
 */
public abstract class RenderGuiOverlayEvent extends RenderGuiEvent {

    protected RenderGuiOverlayEvent(Window window, PoseStack poseStack) {
        super(window, poseStack);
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
