/*
 * Full-screen tinted flash. startFlash sets the public static frame count, and onRender, called
 * from ClientForgeEvents after the GUI draws, fills the window with a colour whose alpha fades as
 * the count falls.
 */
package hu.draviria.adismorepotions.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiEvent;

@OnlyIn(Dist.CLIENT)
public class FlashHandler {
    public static int time = 0;

    public static void startFlash(int duration) {
        time = duration;
    }

    public static void onRender(RenderGuiEvent.Post event) {
        if (time <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        PoseStack pose = event.getPoseStack();

        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();

        // The alpha byte is time/15 times 180: time 15 gives 180 and time 10 gives 120. It fits in
        // one byte only while time is at most 15.
        float alpha = time / 15f;
        int color = (int)(alpha * 180f) << 24 | 0xFFAA33;

        RenderSystem.m_69465_();
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();

        GuiComponent.m_93172_(pose, 0, 0, width, height, color);

        RenderSystem.m_69461_();
        RenderSystem.m_69482_();

        // Counts down once per rendered frame, after the whole GUI is drawn.
        time--;
    }
}
