package hu.draviria.adismorepotions.client.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;

/**
 * A flame drawn with one sprite picked from the phoenix_flame set, moving at the speed it was
 * added with.
 */
public class PhoenixFlameParticle extends TextureSheetParticle {

    public PhoenixFlameParticle(ClientLevel level, double x, double y, double z,
                                double dx, double dy, double dz, SpriteSet sprites) {
        super(level, x, y, z);

        this.f_107215_ = dx;
        this.f_107216_ = dy;
        this.f_107217_ = dz;

        this.m_108335_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }
}
