// Stand-in for the game's ParticleRenderType: how a particle's quads are drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {

    ParticleRenderType f_107431_ = new ParticleRenderType() {
    };
}
