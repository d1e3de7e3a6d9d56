/*
 * A mob that follows its owning player, copies the owner's main-hand item, and replays attacks
 * queued through queueAttack after a 5-tick delay for 4 damage each. It stays inert until setOwner
 * is called, and discards itself once the owner is missing or dead. Its death tells
 * QuantumCloneManager to drop the owner's map entry.
 */
package hu.draviria.adismorepotions.entity;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuantumCloneEntity extends Mob {

    /**
     * Not saved, so after a reload owner is null and initialized is false. The clone then stays
     * idle and is never discarded by the tick.
     */
    private Player owner;
    /**
     * Keeps a clone created without setOwner idle, instead of discarding it for having a null
     * owner.
     */
    private boolean initialized = false;

    private static class AttackRecord {
        public final LivingEntity target;
        /**
         * Counts down from the queued delay. It is mutable because the record at the head of the
         * queue is decremented in place.
         */
        public int ticksRemaining;

        public AttackRecord(LivingEntity target, int delayTicks) {
            this.target = target;
            this.ticksRemaining = delayTicks;
        }
    }

    private final Queue<AttackRecord> attackQueue = new LinkedList<>();

    public QuantumCloneEntity(EntityType<? extends QuantumCloneEntity> type, Level level) {
        super(type, level);
        this.m_21153_(this.m_21233_());
    }

    @Override
    protected void m_8099_() {
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7378_(CompoundTag tag) {}

    @Override
    public void m_7380_(CompoundTag tag) {}

    /**
     * Overrides two of the base Mob attributes, with 40.0 and 0.3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    /**
     * The only way to activate the clone. QuantumCloneManager.spawnClone calls it before adding
     * the clone to the level.
     */
    public void setOwner(Player owner) {
        this.owner = owner;
        this.initialized = true;
    }

    public Player getOwner() {
        return owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!initialized) return;

        if (owner != null && owner.m_6084_()) {

            // Re-issues navigation toward the owner every tick, with speed factor 1.1.
            this.m_21573_().m_5624_(owner, 1.1D);

            // Refreshed from the owner's current main-hand stack every tick, so an item swap shows
            // up on the next tick.
            this.m_21008_(
                    InteractionHand.MAIN_HAND,
                    owner.m_21205_().m_41777_()
            );

            processQueuedAttacks();

        } else {
            this.m_146870_();
        }
    }

    // Counts down only the oldest queued attack; it fires once its delay runs out.
    private void processQueuedAttacks() {
        if (attackQueue.isEmpty()) return;

        AttackRecord current = attackQueue.peek();
        if (current == null) return;

        current.ticksRemaining--;

        // With a delay of 5, the record fires on the fifth call: 4, 3, 2, 1, 0.
        if (current.ticksRemaining <= 0) {
            attackQueue.poll();

            // A target that is null or has died in the meantime is dropped without an attack, and
            // the next record starts counting on the following tick.
            if (current.target != null && current.target.m_6084_()) {
                doDelayedAttack(current.target);
            }
        }
    }

    private void doDelayedAttack(LivingEntity target) {
        // The owner's hit 5 ticks before would otherwise leave the target taking only what
        // exceeds it.
        target.f_19802_ = 0;
        // Deals 4.0 damage credited to the clone as a mob source, then calls m_6674_ for the main
        // hand.
        target.m_6469_(DamageSource.m_19370_(this), 4.0F);
        this.m_6674_(InteractionHand.MAIN_HAND);
    }

    public void queueAttack(LivingEntity target) {
        // Records are only appended. With two queued, the second fires 5 ticks after the first
        // fires, not 5 ticks after it was queued.
        attackQueue.add(new AttackRecord(target, 5));
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        return true;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public void m_6667_(DamageSource source) {
        // After the default death handling, removes the owner's manager entry, which also discards
        // this clone.
        super.m_6667_(source);
        if (owner != null) {
            QuantumCloneManager.removeClone(owner);
        }
    }
}
