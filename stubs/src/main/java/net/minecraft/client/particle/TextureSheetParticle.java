// Stand-in for the game's TextureSheetParticle: a particle drawn with one sprite of a set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {

    protected ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void m_108335_(SpriteSet sprites) {
        sprite = sprites.get(random);
    }

    public ResourceLocation getSprite() {
        return sprite;
    }
}
