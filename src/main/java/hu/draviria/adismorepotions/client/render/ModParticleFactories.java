/*
 * Client-only mod-bus listener that binds the PHOENIX_FLAME particle type to
 * PhoenixFlameParticleProvider when particle providers are registered.
 */
package hu.draviria.adismorepotions.client.render;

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
        // The constructor reference receives the sprite set that the event creates for this type,
        // so the provider never loads sprites itself.
        event.register(ModParticles.PHOENIX_FLAME.get(),
                PhoenixFlameParticleProvider::new);
    }
}
