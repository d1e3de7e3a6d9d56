// Stand-in for the game's Projectile: flies by its motion under gravity until it hits a living entity or the ground (y = 0).
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {

    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_37282_() {
        return owner;
    }

    public void m_6686_(double x, double y, double z, float speed, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_()
                .m_82520_(f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy, f_19796_.nextGaussian() * 0.0075 * inaccuracy)
                .m_82490_(speed));
    }

    /**
     * Moves one step; at the first living entity (not the owner) or the ground on the way it stops
     * there, posts ProjectileImpactEvent and, unless canceled, calls m_6532_.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 to = from.m_82520_(m_20184_().x, m_20184_().y, m_20184_().z);
        HitResult hit = null;
        // The owner is never hit here; the game's projectile can hit its owner once it has left
        // the owner's box.
        for (LivingEntity target : f_19853_.m_6443_(LivingEntity.class, m_20191_().m_82400_(m_20184_().length() + 1), e -> e != owner && e.m_6084_())) {
            Optional<Vec3> point = target.m_20191_().m_82400_(0.3).clip(from, to);
            if (point.isPresent() && (hit == null || from.distanceTo(point.get()) < from.distanceTo(hit.getLocation()))) {
                hit = new EntityHitResult(target, point.get());
            }
        }
        if (hit == null && to.y <= 0) {
            double share = from.y <= 0 ? 0 : from.y / (from.y - to.y);
            hit = new BlockHitResult(from.m_82520_((to.x - from.x) * share, (to.y - from.y) * share, (to.z - from.z) * share));
        }
        Vec3 stop = hit == null ? to : hit.getLocation();
        m_6034_(stop.x, stop.y, stop.z);
        if (hit != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) m_6532_(hit);
        m_20256_(m_20184_().m_82490_(0.99).m_82520_(0, -0.05, 0));
    }

    protected void m_6532_(HitResult result) {
    }
}
