package hu.draviria.adismorepotions.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Draws the same flash as FlashHandler before a GUI overlay renders. Nothing registers it, since
 * FlashHandler already draws the flash and counts it down once a frame.
 */
public class PhoenixFlashOverlay {

    @SubscribeEvent
    public static void onOverlay(RenderGuiOverlayEvent.Pre event) {
        if (FlashHandler.time <= 0) return;

        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();

        // Same fade as FlashHandler: 15 remaining gives alpha 180, and 5 gives 60.
        float alpha = FlashHandler.time / 15f;

        int color = (int)(alpha * 180) << 24 | 0xFFAA33;

        RenderSystem.m_69465_();
        RenderSystem.m_69478_();
        GuiComponent.m_93172_(event.getPoseStack(), 0, 0, w, h, color);
        RenderSystem.m_69461_();
        RenderSystem.m_69482_();

        // Decrements the shared FlashHandler.time counter that FlashHandler also counts down.
        FlashHandler.time--;
    }
}
