/*
 * Forge-bus listener that adds a burst to attacks by entities carrying TECHNOMANCER_OVERCLOCK:
 * twenty particles and the DISCHARGE sound at the target, then 2.0 extra damage. Attacks on
 * non-living targets, or by attackers without the effect, return before anything happens.
 */
package hu.draviria.adismorepotions.effect;

import hu.draviria.adismorepotions.sound.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument the annotation subscribes to the Forge event bus, and with no side given it
 * registers on both sides.
 */
@Mod.EventBusSubscriber
public class TechnomancerCombatHandler {

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {

        if (!(event.getTarget() instanceof LivingEntity target)) return;

        LivingEntity attacker = event.getEntity();

        // Only the attacker's effects are checked; the target's effects play no part.
        if (!attacker.m_21023_(ModEffects.TECHNOMANCER_OVERCLOCK.get())) return;

        // ===== VIZUÁLIS ROBBANÁS =====
        for (int i = 0; i < 20; i++) {
            // Each particle gets its own random x and z offsets, the random value minus 0.5,
            // around the target, one block above its base y.
            attacker.f_19853_.m_7106_(
                    ParticleTypes.f_175830_,
                    target.m_20185_() + (attacker.f_19853_.f_46441_.m_188500_() - 0.5),
                    target.m_20186_() + 1,
                    target.m_20189_() + (attacker.f_19853_.f_46441_.m_188500_() - 0.5),
                    0,
                    0.1,
                    0
            );
        }

        // ===== HANG SFX =====
        attacker.f_19853_.m_6263_(
                null,
                target.m_20185_(),
                target.m_20186_(),
                target.m_20189_(),
                ModSounds.DISCHARGE.get(),
                SoundSource.PLAYERS,
                1.0f,
                1.2f
        );

        // ===== EXTRA DAMAGE =====
        target.m_6469_(
                DamageSource.f_19319_,
                2.0f
        );
        // Without this, the swing that follows would fall in the bonus hit's invulnerability and
        // deal only what exceeds 2.0.
        target.f_19802_ = 0;
    }
}
