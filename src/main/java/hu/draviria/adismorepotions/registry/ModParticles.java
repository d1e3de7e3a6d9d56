/*
 * Registers one particle type, phoenix_flame, through a deferred register. SimpleParticleType
 * carries no data beyond its type, and PHOENIX_FLAME resolves only after the particle registry
 * event has run.
 */
package hu.draviria.adismorepotions.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "adismorepotions");

    public static final RegistryObject<SimpleParticleType> PHOENIX_FLAME = ModParticles.PARTICLES.register(
            "phoenix_flame",
            () -> new SimpleParticleType(true)
    );

}
