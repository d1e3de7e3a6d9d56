package hu.draviria.adismorepotions;

import hu.draviria.adismorepotions.client.particle.custom.PhoenixFlameParticleProvider;
import hu.draviria.adismorepotions.client.render.HomingRocketRenderer;
import hu.draviria.adismorepotions.client.render.MagnetArrowRenderer;
import hu.draviria.adismorepotions.client.render.QuantumCloneRenderer;
import hu.draviria.adismorepotions.registry.ModEntities;
import hu.draviria.adismorepotions.registry.ModParticles;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
 * Client-only particle provider and entity renderer registration.
 */
@Mod.EventBusSubscriber(modid = "adismorepotions", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModClientSetup {

    /**
     * Runs only on the client dist, on the mod bus, binding PHOENIX_FLAME to the provider that
     * makes its particles.
     */
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.register(
                ModParticles.PHOENIX_FLAME.get(),
                PhoenixFlameParticleProvider::new
        );
    }

    /**
     * Every entity type of the mod needs a renderer, or the client fails once one is in view; the
     * magnet field is invisible, so it gets the NoopRenderer.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.MAGNET_ARROW.get(), MagnetArrowRenderer::new);
        event.registerEntityRenderer(ModEntities.HOMING_ROCKET.get(), HomingRocketRenderer::new);
        event.registerEntityRenderer(ModEntities.MAGNET_FIELD.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.QUANTUM_CLONE.get(), QuantumCloneRenderer::new);
    }
}
