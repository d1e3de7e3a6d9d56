/*
 * Runs client-side scenarios and checks them by what they leave in the client and its levels. The
 * scenarios are the phoenix flame particle, the renderer bound to each mod entity type, the two
 * phoenix packets driving camera shake and screen flash over rendered frames, and the overclock
 * hologram, trail and ring particles. The mod loader runs once before all tests. Every test works
 * on one shared client instance, and some of them swap in their own level and player.
 */
package hu.draviria.adismorepotions;

import static hu.draviria.adismorepotions.TestHost.spawn;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.draviria.adismorepotions.client.particle.custom.PhoenixFlameParticle;
import hu.draviria.adismorepotions.client.render.HomingRocketRenderer;
import hu.draviria.adismorepotions.client.render.MagnetArrowRenderer;
import hu.draviria.adismorepotions.client.render.QuantumCloneRenderer;
import hu.draviria.adismorepotions.effect.ModEffects;
import hu.draviria.adismorepotions.network.ModNetwork;
import hu.draviria.adismorepotions.network.PhoenixFlashPacket;
import hu.draviria.adismorepotions.network.PhoenixShakePacket;
import hu.draviria.adismorepotions.registry.ModEntities;
import hu.draviria.adismorepotions.registry.ModParticles;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PacketDistributor;

class ClientTest {

    /**
     * The single client instance used by every test in the class. Its level and player fields are
     * replaced by the tests that need them.
     */
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /**
     * Keeps the level's recorded particle additions of one type in their order, so a test can
     * count one kind while other kinds land in the same list.
     */
    private static List<Level.AddedParticle> added(Level level, SimpleParticleType type) {
        return level.particles.stream().filter(p -> p.type() == type).toList();
    }

    /**
     * Installs a fresh client level and a local player at (2, 5, 3) on the shared client, then
     * applies a 600-tick overclock instance. The hologram and ring checks measure their radii from
     * this x and z.
     */
    private static LocalPlayer overclockedLocalPlayer() {
        ClientLevel level = new ClientLevel();
        MINECRAFT.f_91073_ = level;
        MINECRAFT.f_91074_ = spawn(level, new LocalPlayer(level), 2, 5, 3);
        MINECRAFT.f_91074_.m_7292_(new MobEffectInstance(ModEffects.TECHNOMANCER_OVERCLOCK.get(), 600));
        return MINECRAFT.f_91074_;
    }

    @Test
    void phoenixFlameParticleMovesAtItsSpeedWithASpriteFromItsSet() {
        // Adds the particle at (1, 2, 3) with speed (0.1, 0.2, 0.3). It is expected to appear as
        // the first particle in the shared particle engine.
        new ClientLevel().m_7106_(ModParticles.PHOENIX_FLAME.get(), 1, 2, 3, 0.1, 0.2, 0.3);
        PhoenixFlameParticle flame = assertInstanceOf(PhoenixFlameParticle.class, MINECRAFT.particleEngine.particles.get(0));
        assertArrayEquals(new double[] {0.1, 0.2, 0.3}, flame.getSpeed());
        assertEquals(new ResourceLocation("adismorepotions", "phoenix_flame"), flame.getSprite());
    }

    @Test
    void everyEntityTypeOfTheModHasARenderer() {
        assertInstanceOf(MagnetArrowRenderer.class, MINECRAFT.renderers.get(ModEntities.MAGNET_ARROW.get()));
        assertInstanceOf(HomingRocketRenderer.class, MINECRAFT.renderers.get(ModEntities.HOMING_ROCKET.get()));
        assertInstanceOf(NoopRenderer.class, MINECRAFT.renderers.get(ModEntities.MAGNET_FIELD.get()));
        QuantumCloneRenderer clone = assertInstanceOf(QuantumCloneRenderer.class, MINECRAFT.renderers.get(ModEntities.QUANTUM_CLONE.get()));
        assertEquals(ModelLayers.f_171162_, clone.getModel().getRoot().getLayer());
        // Null is accepted because the renderer returns its constant texture without reading the
        // entity.
        assertEquals(new ResourceLocation("textures/entity/steve.png"), clone.m_5478_(null));
    }

    @Test
    void phoenixPacketsShakeTheCameraAndFlashTheScreen() {
        MINECRAFT.f_91073_ = new ClientLevel();
        // Five ticks run before the packets, and every frame expects angles computed with 5. This
        // shows the shake angle is keyed to ticks, not to rendered frames.
        TestHost.tick(MINECRAFT.f_91073_, 5);
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> null), new PhoenixShakePacket(20, 1.2f));
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> null), new PhoenixFlashPacket(15));
        for (int frame = 0; frame < 20; frame++) {
            MINECRAFT.render();
            // The flash adds one fill per frame for 15 frames. Frame 0 leaves 1 fill, frame 14
            // leaves 15, and frames 15 to 19 add none.
            assertEquals(Math.min(frame + 1, 15), GuiComponent.FILLS.size());
            // With intensity 1.2, yaw stays sin(1.75) * 1.2 ≈ 1.18 and pitch stays cos(2.25) * 1.2
            // ≈ -0.75 on all 20 frames, matching the shake duration of 20.
            assertEquals((float) Math.sin(5 * 0.35f) * 1.2f, MINECRAFT.cameraYaw, 1e-6);
            assertEquals((float) Math.cos(5 * 0.45f) * 1.2f, MINECRAFT.cameraPitch, 1e-6);
        }
        for (int i = 0; i < 15; i++) {
            GuiComponent.Fill fill = GuiComponent.FILLS.get(i);
            assertEquals(List.of(0, 0, 427, 240), List.of(fill.x1(), fill.y1(), fill.x2(), fill.y2()));
            // Alpha fades linearly from 180. Fill 0 gets (15/15) * 180 = 180 and fill 14 gets
            // (1/15) * 180 = 12, shifted into the top byte over the fixed RGB 0xFFAA33.
            assertEquals((int) ((15 - i) / 15f * 180) << 24 | 0xFFAA33, fill.color());
            assertTrue(fill.blend());
        }

        // The 21st frame finds the 20-frame shake spent, so both angles are back to 0, and the
        // spent flash adds no fill.
        MINECRAFT.render();
        assertEquals(0, MINECRAFT.cameraYaw);
        assertEquals(0, MINECRAFT.cameraPitch);
        assertEquals(15, GuiComponent.FILLS.size());
    }

    @Test
    void overclockShowsHologramsAndATrailWhileWalking() {
        LocalPlayer player = overclockedLocalPlayer();
        MINECRAFT.tick();
        List<Level.AddedParticle> holograms = added(player.f_19853_, ParticleTypes.f_123810_);
        // One tick yields a ring of 20 holograms at y 6.2, which is 1.2 above the player's y of 5,
        // at horizontal radius 0.8 around (2, 3).
        assertEquals(20, holograms.size());
        for (Level.AddedParticle hologram : holograms) {
            assertEquals(6.2, hologram.y(), 1e-9);
            assertEquals(0.8, new Vec3(hologram.x() - 2, 0, hologram.z() - 3).length(), 1e-9);
        }

        // Once a motion of 0.2 along x is set, each tick adds the 20 holograms plus 3 trail
        // particles. The count goes from 20 to 43 and then to 66.
        player.m_20334_(0.2, 0, 0);
        MINECRAFT.tick();
        assertEquals(20 + 20 + 3, added(player.f_19853_, ParticleTypes.f_123810_).size());
        MINECRAFT.tick();
        assertEquals(20 + 20 + 3 + 20 + 3, added(player.f_19853_, ParticleTypes.f_123810_).size());
    }

    @Test
    void clientDrawsTheEmpRingWhenTheServerPulses() {
        LocalPlayer player = overclockedLocalPlayer();
        // The ring comes only on the 40th tick. After 39 ticks there are none of these particles,
        // and the 40th adds 60 of them, each 6 away horizontally from (2, 3).
        for (int tick = 0; tick < 39; tick++) MINECRAFT.tick();
        assertTrue(added(player.f_19853_, ParticleTypes.f_175830_).isEmpty());
        MINECRAFT.tick();
        List<Level.AddedParticle> ring = added(player.f_19853_, ParticleTypes.f_175830_);
        assertEquals(60, ring.size());
        for (Level.AddedParticle spark : ring) {
            assertEquals(6, new Vec3(spark.x() - 2, 0, spark.z() - 3).length(), 1e-9);
        }
    }
}
