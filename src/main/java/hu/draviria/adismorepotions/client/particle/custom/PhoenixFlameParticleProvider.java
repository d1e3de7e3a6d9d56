/*
 * Particle factory that keeps the sprite set supplied at registration and builds a new
 * PhoenixFlameParticle for every spawn request.
 */
package hu.draviria.adismorepotions.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class PhoenixFlameParticleProvider implements ParticleProvider<SimpleParticleType> {

    private final SpriteSet sprites;

    public PhoenixFlameParticleProvider(SpriteSet spriteSet) {
        this.sprites = spriteSet;
    }

    /**
     * The particle type argument is ignored; position, velocity and the stored sprites pass
     * straight to the particle constructor.
     */
    @Override
    public Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                   double x, double y, double z,
                                   double dx, double dy, double dz) {

        return new PhoenixFlameParticle(level, x, y, z, dx, dy, dz, sprites);
    }
}
