// Stand-in for the game's Minecraft client: its level and player, particles, renderers, and the host's tick and frame.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * The vanilla GUI draws this many overlays a frame, from the vignette to the player list.
     */
    private static final int GUI_OVERLAYS = 26;

    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public float cameraYaw;
    public float cameraPitch;
    private final Window window = new Window(427, 240);

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Host side: one client tick, between ClientTickEvent START and END.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.tick();
        particleEngine.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Host side: one frame; the camera angles come from ComputeCameraAngles, then each GUI overlay
     * is drawn between its RenderGuiOverlayEvent.Pre and .Post, then RenderGuiEvent.Post follows.
     */
    public void render() {
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0, 0);
        MinecraftForge.EVENT_BUS.post(angles);
        cameraYaw = angles.getYaw();
        cameraPitch = angles.getPitch();
        PoseStack pose = new PoseStack();
        for (int overlay = 0; overlay < GUI_OVERLAYS; overlay++) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(window, pose));
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, pose));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, pose));
    }
}
