package hu.draviria.adismorepotions;

import hu.draviria.adismorepotions.client.particle.custom.PhoenixFlameParticle;
import hu.draviria.adismorepotions.registry.ModParticles;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/*
 * Client-only particle provider registration.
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
                (ParticleType) ModParticles.PHOENIX_FLAME.get(),
                PhoenixFlameParticle.Provider::new
        );
    }
}
