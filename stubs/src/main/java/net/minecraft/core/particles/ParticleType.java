// Stand-in for the game's ParticleType.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {

    /**
     * The stand-in limits no particles, so the flag is not kept.
     */
    public ParticleType(boolean overrideLimiter) {
    }
}
