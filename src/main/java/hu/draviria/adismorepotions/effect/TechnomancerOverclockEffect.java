/*
 * A beneficial effect that runs server-side sound and knockback pulses and client-side particles,
 * all keyed to the entity's tick count. Because m_6584_ is true, m_6742_ runs on every tick. On
 * the server it plays a hum every 20 ticks and calls triggerEMP every 40. On the client it draws
 * the rotating ring every tick and the EMP ring on the same 40-tick boundary, through
 * TechnomancerOverclockHandler. Both sides test the same counter, so the visible ring and the
 * server pulse stay in step only while the two moduli match.
 */
package hu.draviria.adismorepotions.effect;

import hu.draviria.adismorepotions.sound.ModSounds;

import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class TechnomancerOverclockEffect extends MobEffect {

    public TechnomancerOverclockEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x00E5FF);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {

        Level level = entity.f_19853_;

        if (!level.f_46443_ && entity.f_19797_ % 20 == 0) {
            level.m_6263_(
                    null,
                    entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    ModSounds.OVERCLOCK_HUM.get(),
                    SoundSource.PLAYERS,
                    0.4f, 1.0f
            );
        }

        if (!level.f_46443_) {

            // Every multiple of 40 is also a multiple of 20, so on these ticks the hum and the EMP
            // boom play together.
            if (entity.f_19797_ % 40 == 0) {
                triggerEMP(level, entity);
            }

            // Called with true on every server tick while the effect lasts; nothing in this class
            // passes false.
            entity.m_6858_(true);
        }

        // The floating ring is redrawn on every client tick, so its tick-based rotation advances
        // smoothly.
        if (level.f_46443_) {
            TechnomancerOverclockHandler.renderFloatingHolograms(level, entity);

            // The ring shows the pulse that triggerEMP runs on the server at the same tick count.
            if (entity.f_19797_ % 40 == 0) {
                TechnomancerOverclockHandler.renderEMPRing(level, entity);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True for any duration and amplifier, so the 20- and 40-tick spacing comes only from the
        // modulo checks above.
        return true;
    }

    // Knocks every nearby living entity away horizontally and briefly slows it.
    private void triggerEMP(Level level, LivingEntity entity) {

        // The search box is the bounding box grown by 6 on each side, a square region that reaches
        // past the circular particle ring of the same radius.
        double radius = 6.0;

        List<LivingEntity> targets = level.m_6443_(
                LivingEntity.class,
                entity.m_20191_().m_82400_(radius),
                e -> e != entity
        );

        for (LivingEntity target : targets) {

            double dx = target.m_20185_() - entity.m_20185_();
            double dz = target.m_20189_() - entity.m_20189_();
            double distance = Math.sqrt(dx * dx + dz * dz);

            // A target with no horizontal offset gets no push, which avoids dividing by zero, but
            // it is still slowed.
            if (distance > 0) {
                // Velocity is replaced, not added. A target 3 east and 4 south (distance 5) gets
                // (0.72, 0.3, 0.96), so horizontal speed is 1.2 however far away it stood.
                target.m_20334_(
                        (dx / distance) * 1.2,
                        0.3,
                        (dz / distance) * 1.2
                );
            }

            // The effect lasts 20 ticks at amplifier 10. Pulses are 40 ticks apart, so it runs out
            // between pulses.
            target.m_7292_(new MobEffectInstance(
                    MobEffects.f_19597_,
                    20,
                    10,
                    false,
                    false
            ));
        }

        level.m_6263_(
                null,
                entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                ModSounds.EMP_BOOM.get(),
                SoundSource.PLAYERS,
                1.5f, 1.0f
        );
    }
}
