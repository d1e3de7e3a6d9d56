/*
 * Declares the mod's custom particle types through a Forge deferred register, so they enter the
 * game's particle registry during mod loading.
 */
package hu.draviria.adismorepotions.client.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    /**
     * Entries are only created once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "adismorepotions");

    /**
     * Passing true sets the type's limiter override flag.
     */
    public static final RegistryObject<SimpleParticleType> PHOENIX_FLAME =
            PARTICLES.register("phoenix_flame", () -> new SimpleParticleType(true));

}
