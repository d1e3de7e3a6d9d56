/*
 * A harmful effect that sets off a damage-only explosion at the entity at fixed steps of its
 * remaining duration. Power grows by one for each amplifier level, and BlockInteraction.NONE
 * leaves blocks intact.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Explosion;

public class TntEffect extends MobEffect {

    public TntEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF0000);

        // The modifier's amount is 0.0 by addition, so it leaves the attribute value unchanged
        // while the effect is on.
        m_19472_(
                Attributes.f_22286_,
                "DEADBEEF-0000-1111-2222-333344445555",
                0.0,
                AttributeModifier.Operation.ADDITION
        );
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.f_19853_.f_46443_) {

            // Runs on the server only. Amplifier 0 gives power 1.5 and amplifier 2 gives 3.5.
            entity.f_19853_.m_46518_(
                    null,
                    entity.m_20185_(),
                    entity.m_20186_(),
                    entity.m_20189_(),
                    1.5f + amplifier,
                    false,
                    Explosion.BlockInteraction.NONE
            );
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Keyed to remaining duration, not a tick counter: the blast fires whenever the remaining
        // ticks are a multiple of 40, such as 160, 120 and 80.
        return duration % 40 == 0;
    }
}
