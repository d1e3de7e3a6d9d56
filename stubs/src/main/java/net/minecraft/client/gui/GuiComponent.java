// Stand-in for the game's GuiComponent: each fill is recorded, with the blend state it was drawn in.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiComponent {

    public record Fill(int x1, int y1, int x2, int y2, int color, boolean blend) {
    }

    public static final List<Fill> FILLS = new ArrayList<>();

    public static void m_93172_(PoseStack pose, int x1, int y1, int x2, int y2, int color) {
        FILLS.add(new Fill(x1, y1, x2, y2, color, RenderSystem.blend));
    }
}
