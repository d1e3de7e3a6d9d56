/*
 * Any affected living entity may launch homing rockets. When f_46443_ is false and f_19797_ is a
 * multiple of 20, it looks for a live Enemy nearby. If one is found, a HomingRocketEntity is
 * placed at the entity's position, given that enemy as its target, and only then added to the
 * level.
 */
package hu.draviria.adismorepotions.effect;

import hu.draviria.adismorepotions.entity.HomingRocketEntity;
import hu.draviria.adismorepotions.registry.ModEntities;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class RocketAuraEffect extends MobEffect {

    public RocketAuraEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFAA00);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true; // külön logikát használunk
    }

    public void m_6742_(LivingEntity entity, int amplifier) {

        System.out.println("Rocket Aura TICK");

        Level level = entity.f_19853_;

        if (level.f_46443_) return;

        // 1 másodpercenként egyszer (20 tick)
        if (entity.f_19797_ % 20 != 0) return;

        // With f_19797_ at 40 the modulo check passes, and at 41 it returns. The m_20270_
        // comparison against this same radius further narrows the box query.
        double radius = 10.0;

        List<LivingEntity> targets = level.m_6443_(
                LivingEntity.class,
                entity.m_20191_().m_82400_(radius),
                mob -> mob instanceof Enemy
                        && mob.m_6084_()
                        && mob.m_20270_(entity) <= radius
        );

        if (targets.isEmpty()) return;

        // Which enemy is picked depends only on the order in which the query returns them.
        LivingEntity target = targets.get(0);

        HomingRocketEntity rocket =
                new HomingRocketEntity(
                        ModEntities.HOMING_ROCKET.get(),
                        level
                );

        rocket.m_6034_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        rocket.setTarget(target);

        level.m_7967_(rocket);
    }
}
