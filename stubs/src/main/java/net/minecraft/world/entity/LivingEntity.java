// Stand-in for the game's LivingEntity: health, attributes, effects and the held item.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    private float lastHurt;
    private ItemStack mainHandItem = ItemStack.f_41583_;
    private boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Counts the invulnerability after a hit down, ticks each active effect, removes the ones
     * that ran out, then moves by the entity's motion.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(instance.getEffect()) == instance && !instance.tick(this)) {
                m_21195_(instance.getEffect());
            }
        }
        // Motion is never slowed here; the game applies gravity and friction each tick.
        m_6478_(MoverType.SELF, m_20184_());
    }

    public AttributeMap getAttributes() {
        return attributes;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /**
     * No canBeAffected check or Forge effect events here, unlike the game.
     */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance active = activeEffects.get(instance.getEffect());
        if (active != null && !active.update(instance)) return false;
        if (active == null) activeEffects.put(instance.getEffect(), active = instance);
        active.getEffect().addAttributeModifiers(this, attributes, active.m_19564_());
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null) return false;
        effect.m_6386_(this, attributes, removed.m_19564_());
        return true;
    }

    public boolean m_21219_() {
        boolean any = !activeEffects.isEmpty();
        for (MobEffect effect : List.copyOf(activeEffects.keySet())) m_21195_(effect);
        return any;
    }

    public float getHealth() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) attributes.getValue(Attributes.f_22276_);
    }

    public ItemStack m_21205_() {
        return mainHandItem;
    }

    /**
     * The stand-in keeps the main hand only.
     */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHandItem = stack;
    }

    public void m_6674_(InteractionHand hand) {
        // Never reset here; the game ends a swing after a few ticks.
        swinging = true;
    }

    public boolean isSwinging() {
        return swinging;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    /**
     * On the server: a hit sets 20 ticks of invulnerability, and while more than 10 are left only
     * what exceeds the last hit is taken; then LivingHurtEvent (canceled: no damage), the loss of
     * health, then at 0 LivingDeathEvent (canceled: it lives on) or death.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No LivingAttackEvent, armor, absorption or LivingDamageEvent here; the game applies them
        // all.
        if (f_19853_.f_46443_ || m_6673_(source) || health <= 0) return false;
        float taken = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            taken = amount - lastHurt;
        } else {
            f_19802_ = 20;
        }
        lastHurt = amount;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, taken);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        m_21153_(health - hurt.getAmount());
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            m_6667_(source);
        }
        return true;
    }

    /**
     * A dead player stays in the level; any other dead entity leaves it.
     */
    public void m_6667_(DamageSource source) {
        // Removed at once here; the game removes it after a 20-tick death animation.
        if (!(this instanceof Player)) m_146870_();
    }
}
