// Stand-in for the game's AbstractArrow: hurts the entity it hits, or sticks in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {

    protected boolean f_36703_;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    @Override
    public void m_8119_() {
        if (f_36703_) {
            baseTick();
        } else {
            super.m_8119_();
        }
    }

    /**
     * The damage is the arrow's speed times 2, rounded up.
     */
    @Override
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult hit) {
            // No critical bonus here, unlike the game's arrow.
            if (hit.getEntity().m_6469_(DamageSource.arrow(this, m_37282_()), (float) Math.ceil(m_20184_().length() * 2))
                    && hit.getEntity() instanceof LivingEntity living) {
                doPostHurtEffects(living);
            }
            // Removed even when the hurt fails; the game's arrow bounces off a target that takes
            // no damage.
            m_146870_();
        } else {
            f_36703_ = true;
            m_20256_(Vec3.ZERO);
        }
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }
}
