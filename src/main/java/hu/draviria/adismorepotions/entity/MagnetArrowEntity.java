/*
 * An arrow that pulls nearby entities toward itself in flight and, on impact, spawns a short-lived
 * MagnetFieldEntity at its position before discarding itself. Each tick runs the vanilla arrow
 * logic first. Then, until f_36703_ becomes true, it nudges the velocity of nearby entities toward
 * the arrow and spawns two particles.
 */
package hu.draviria.adismorepotions.entity;

import hu.draviria.adismorepotions.registry.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class MagnetArrowEntity extends Arrow {

    public MagnetArrowEntity(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /**
     * Created with no shooter, so the pull below excludes no shooter.
     */
    public MagnetArrowEntity(Level level, double x, double y, double z) {
        super(ModEntities.MAGNET_ARROW.get(), level);
        this.m_6034_(x, y, z);
    }

    public MagnetArrowEntity(Level level, LivingEntity shooter) {
        super(ModEntities.MAGNET_ARROW.get(), level);
        this.m_5602_(shooter);
        // Starts at the shooter's x and z, 0.1 below its m_20188_ height.
        this.m_6034_(shooter.m_20185_(),
                shooter.m_20188_() - 0.1,
                shooter.m_20189_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Once f_36703_ is true, the pull and particles stop and only the vanilla arrow tick
        // remains.
        if (this.f_36703_)
            return;

        double radius = 12.0D;

        // The box is the arrow's bounding box grown by 12 on every side, a cube whose corners lie
        // beyond 12 blocks' distance.
        var entities = this.f_19853_.m_45976_(
                Entity.class,
                this.m_20191_().m_82400_(radius)
        );

        // Pull every nearby entity except the arrow and its shooter towards the arrow.
        for (var e : entities) {
            // && binds tighter than ||, so this skips the arrow itself, or the shooter when the
            // shooter is a living entity. Items, other projectiles and other mobs are all pulled.
            if ((e == this) || (e instanceof LivingEntity)
                    && (e == this.m_37282_()))
                continue;

            double dx = this.m_20185_() - e.m_20185_();
            double dy = this.m_20186_() - e.m_20186_();
            double dz = this.m_20189_() - e.m_20189_();
            double strength = 0.15D;

            // Each tick adds 0.0075 times the offset to the velocity. An entity 10 blocks away
            // gains 0.075 toward the arrow, so the pull is linear and stronger for farther
            // entities.
            e.m_20256_(e.m_20184_().m_82520_(
                    dx * strength * 0.05D,
                    dy * strength * 0.05D,
                    dz * strength * 0.05D
            ));
        }

        for (int i = 0; i < 2; i++) {
            // Two particles per tick, each with a random horizontal offset within a width of 0.3,
            // spawned on whichever side runs the tick.
            double px = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.3;
            double py = this.m_20186_() + 0.1;
            double pz = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.3;
            this.f_19853_.m_7106_(
                    ParticleTypes.f_175830_,
                    px, py, pz,
                    0, 0, 0
            );
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);

        if (!this.f_19853_.f_46443_) {

            MagnetFieldEntity field = new MagnetFieldEntity(
                    ModEntities.MAGNET_FIELD.get(),
                    this.f_19853_
            );

            field.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            // Overrides the field's default life of 60. A life of 20 gives exactly 20 pulling
            // ticks before the field removes itself.
            field.life = 20;
            this.f_19853_.m_7967_(field);
        }

        // Discarded on both sides after any hit, so each arrow spawns at most one field.
        this.m_146870_();
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
