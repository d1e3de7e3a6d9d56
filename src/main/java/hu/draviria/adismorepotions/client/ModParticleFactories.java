/*
 * Registers the phoenix flame particle's provider on the client side only, by listening on Forge's
 * mod event bus for the particle provider registration event.
 */
package hu.draviria.adismorepotions.client;

import hu.draviria.adismorepotions.client.particle.custom.PhoenixFlameParticleProvider;
import hu.draviria.adismorepotions.registry.ModParticles;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModParticleFactories {

    @SubscribeEvent
    public static void registerFactories(RegisterParticleProvidersEvent event) {
        // The particle type is looked up with get() inside the handler, after registration has
        // filled it, not when the class loads.
        event.register(ModParticles.PHOENIX_FLAME.get(), PhoenixFlameParticleProvider::new);
    }
}
