/*
 * Player-only aura effect. Each tick call first runs m_20095_ on the player. It then gives every
 * other living entity in the player's box grown by 5 m_20254_(3) and 1f of f_19305_ damage, and
 * sometimes spawns a particle near the player. The constructor registers an ADDITION modifier of
 * 0.0, and the removal hook runs m_20095_ on the player once more.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class InfernoEffect extends MobEffect {

    public InfernoEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500); // tűzpiros

        this.m_19472_(
                Attributes.f_22286_,
                "12345678-90AB-CDEF-1234-567890ABCDEF",
                0.0,
                AttributeModifier.Operation.ADDITION
        );
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true; // minden tick hat
    }

    public void m_6742_(LivingEntity entity, int amplifier) {

        if (!(entity instanceof Player player)) return;

        // Saját magad ne égjen
        player.m_20095_();

        // 5 blokk = szomszédos lángoló celpontok kezelése
        for (Entity e : player.f_19853_.m_45933_(player,
                player.m_20191_().m_82400_(5))) {

            // Both calls repeat for every nearby entity on every tick call, so a mob that stays in
            // range receives them again each time the effect runs.
            if (e instanceof LivingEntity living && e != player) {

                // 3 mp-re tüzesítsük
                living.m_20254_(3);

                // Minimális tűz damage
                living.m_6469_(DamageSource.f_19305_, 1f);
            }
        }

        // TŰZSZIKRÁK
        if (player.f_19853_.f_46441_.m_188501_() < 0.4f) {
            // This runs on about 40 percent of calls. X and z are shifted by the random value
            // minus 0.5, y sits one block up, and 0, 0.02, 0 are the last three arguments.
            player.f_19853_.m_7106_(
                    ParticleTypes.f_123744_,
                    player.m_20185_() + (player.f_19853_.f_46441_.m_188500_() - 0.5),
                    player.m_20186_() + 1,
                    player.m_20189_() + (player.f_19853_.f_46441_.m_188500_() - 0.5),
                    0, 0.02, 0
            );
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);

        // On removal, puts the player's fire out as each tick does.
        if (entity instanceof Player player) {
            player.m_20095_();
        }
    }
}
