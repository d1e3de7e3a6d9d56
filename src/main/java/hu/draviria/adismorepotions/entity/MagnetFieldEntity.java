/*
 * A stationary entity that, for a limited number of ticks, pulls every non-player entity within a
 * 25-block box toward its position, emits particles, then discards itself. The lifetime is only
 * the public life field, which a creator such as MagnetArrowEntity sets before spawning. The field
 * is neither saved nor synced, so a client copy starts with the default 60.
 */
package hu.draviria.adismorepotions.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class MagnetFieldEntity extends Entity {

    /**
     * Remaining pulling ticks. It is checked and decremented at the start of each tick, so a value
     * of n gives n pulling ticks, and 0 or less removes the field on its next tick.
     */
    public int life = 60;

    public MagnetFieldEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The post-decrement compares the old value: with life 20, the ticks that see 20 down to 1
        // pull, and the tick that sees 0 discards.
        if (life-- <= 0) {
            this.m_146870_();
            return;
        }

        double radius = 25.0D;

        // The field itself is in this list, but its offset to itself is zero, so the pull leaves
        // it unchanged.
        var entities = this.f_19853_.m_45976_(
                Entity.class,
                this.m_20191_().m_82400_(radius)
        );

        // Pull every non-player entity in range towards the field's centre.
        for (var e : entities) {
            if (e instanceof Player)
                continue;

            double dx = this.m_20185_() - e.m_20185_();
            double dy = this.m_20186_() - e.m_20186_();
            double dz = this.m_20189_() - e.m_20189_();
            double strength = 0.25D;

            // Each tick adds 0.0125 times the offset, so an entity 20 blocks away gains 0.25.
            // There is no falloff or cap, and velocity keeps building tick after tick.
            e.m_20256_(e.m_20184_().m_82520_(
                    dx * strength * 0.05D,
                    dy * strength * 0.05D,
                    dz * strength * 0.05D
            ));
        }

        for (int i = 0; i < 5; i++) {
            // Five particles scattered in a box 2 wide and 1 tall, centred half a block above the
            // field.
            double px = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;
            double py = this.m_20186_() + 0.5 + (this.f_19796_.m_188500_() - 0.5) * 1.0;
            double pz = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 2.0;
            this.f_19853_.m_7106_(
                    ParticleTypes.f_123760_,
                    px, py, pz,
                    0, 0.02, 0
            );
        }
    }

    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
