/*
 * An entity that flies straight at a living target at a fixed speed, deals 8 damage on arrival,
 * then discards itself. On the server, setTarget must be called before the first tick, because a
 * tick with no live target discards the rocket. The target's entity id is synced, so the client
 * resolves the same target and steers its own copy. Nothing is saved, so a reloaded rocket has no
 * target and is removed on its first tick.
 */
package hu.draviria.adismorepotions.entity;

import hu.draviria.adismorepotions.item.ModItems;
import hu.draviria.adismorepotions.sound.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class HomingRocketEntity extends Entity implements ItemSupplier {

    /**
     * Synced entity id of the target. It stays -1 until setTarget runs, and the client resolves it
     * lazily in the tick.
     */
    private static final EntityDataAccessor<Integer> TARGET_ID =
            SynchedEntityData.m_135353_(HomingRocketEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Set from setTarget on the server and from the synced id on the client; it is never cleared
     * once set.
     */
    private LivingEntity target;
    /**
     * Makes sure the flight sound starts only once, on the first client tick.
     */
    private boolean playedLaunchSound = false;

    public HomingRocketEntity(EntityType<? extends HomingRocketEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
        // target must not be null here. Its id is written into synced data for the client.
        this.f_19804_.m_135381_(TARGET_ID, target.m_19879_());
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(ModItems.ROCKET_CRYSTAL.get());
    }

    @Override
    protected void m_8097_() {
        // Registers the synced slot with -1 as the no-target default before any setTarget call.
        this.f_19804_.m_135372_(TARGET_ID, -1);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!playedLaunchSound && this.f_19853_.f_46443_) {
            playedLaunchSound = true;
            // The sound is placed at the rocket's position on its first client tick and does not
            // move with it.
            this.f_19853_.m_7785_(
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    ModSounds.ROCKET_FLY.get(),
                    SoundSource.PLAYERS,
                    1.0F, 1.0F, false
            );
        }

        // The client only knows the target through the synced entity id.
        if (this.f_19853_.f_46443_ && target == null) {
            // If the id is -1 or the entity is not loaded on the client, no target is found, and
            // the else branch below discards the client copy on this same tick.
            Entity e = this.f_19853_.m_6815_(this.f_19804_.m_135370_(TARGET_ID));
            if (e instanceof LivingEntity living) target = living;
        }

        if (target != null && target.m_6084_()) {

            // Aims at the target's mid-height and scales the vector to length 1.2 every tick, so
            // the rocket turns at once. An offset of 3 east and 4 up gives velocity (0.72, 0.96,
            // 0).
            Vec3 direction = new Vec3(
                    target.m_20185_() - this.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.5 - this.m_20186_(),
                    target.m_20189_() - this.m_20189_()
            ).m_82541_().m_82490_(1.2);

            this.m_20256_(direction);
            this.m_6478_(MoverType.SELF, this.m_20184_());

            // The client copy also runs this branch, since it has resolved the same target.
            if (this.m_20270_(target) < 1.2f) {
                this.f_19853_.m_6263_(null,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        ModSounds.ROCKET_HIT.get(),
                        SoundSource.PLAYERS,
                        1f, 1f);

                // Deals 8.0 damage from the f_19319_ source, then discards the rocket so it hits
                // at most once.
                target.m_6469_(DamageSource.f_19319_, 8.0F);

                this.m_146870_();
            }
        } else {
            // A missing or dead target ends the rocket at once; on the server this happens
            // whenever setTarget was not called before the first tick.
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {}

    @Override
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The vanilla add-entity packet carries no extra spawn data, so the target reaches the
        // client only through TARGET_ID.
        return new ClientboundAddEntityPacket(this);
    }
}
