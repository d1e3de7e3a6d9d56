/*
 * A harmful effect that, on its first server tick, explodes at the entity with fixed power 4.0 and
 * block breaking. It then removes itself, so each application fires only once.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class TntPotionEffect extends MobEffect {

    public TntPotionEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);

        // Adds a zero-amount modifier under its own UUID string, like TntEffect, so the attribute
        // value does not change.
        m_19472_(
                Attributes.f_22286_,
                "FACEFACE-AAAA-BBBB-CCCC-DDDDEEEEFFFF",
                0.0,
                AttributeModifier.Operation.ADDITION
        );
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {

        Level level = entity.f_19853_;

        if (!level.f_46443_) {

            // Power is 4.0 for any amplifier, and BREAK lets the blast destroy blocks, unlike
            // TntEffect.
            level.m_46511_(
                    null,
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    4.0f,
                    Explosion.BlockInteraction.BREAK
            );

            // Removing the effect right after the blast stops the always-true tick check from
            // exploding again next tick. It must stay after the explosion call.
            entity.m_21195_(this);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
