// Stand-in for the game's Entity: position, motion, box, synced data, tags, fire and flags in plain fields.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {

    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    public Level f_19853_;
    public int f_19797_;
    public boolean f_19794_;
    public float f_19787_;
    public float f_19867_;
    public int f_19802_;
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private final Set<String> tags = new HashSet<>();
    private int remainingFireTicks;
    private boolean invulnerable;
    private boolean glowing;
    private boolean sprinting;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<?> m_5654_();

    public void m_8119_() {
        baseTick();
    }

    /**
     * Fire only counts down here; the game also deals 1 fire damage every 20 ticks.
     */
    public void baseTick() {
        f_19867_ = f_19787_;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public EntityType<?> getType() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SynchedEntityData getEntityData() {
        return f_19804_;
    }

    public double m_20185_() {
        return position.x;
    }

    public double m_20186_() {
        return position.y;
    }

    public double m_20189_() {
        return position.z;
    }

    /**
     * Always 0.85 of height here; the game lets types differ, a player using 1.62.
     */
    public double m_20188_() {
        return position.y + type.getHeight() * 0.85;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /**
     * Moves by the offset; the horizontal distance counts toward walkDist, 0.6 a block.
     */
    public void m_6478_(MoverType mover, Vec3 offset) {
        // No collision here; the game stops movement at blocks.
        m_6034_(position.x + offset.x, position.y + offset.y, position.z + offset.z);
        f_19787_ += (float) Math.sqrt(offset.x * offset.x + offset.z * offset.z) * 0.6F;
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2;
        return new AABB(position.x - half, position.y, position.z - half,
                position.x + half, position.y + type.getHeight(), position.z + half);
    }

    public float m_20206_() {
        return type.getHeight();
    }

    public float m_20270_(Entity other) {
        return (float) position.distanceTo(other.position);
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        // Only subclass data is written; the game also saves position, motion, tags and more.
        m_7380_(tag);
        return tag;
    }

    public boolean m_20049_(String tag) {
        // No cap here; the game refuses tags past 1024.
        return tags.add(tag);
    }

    public Set<String> getTags() {
        return tags;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public void m_20095_() {
        remainingFireTicks = 0;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void m_146915_(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean isGlowing() {
        return glowing;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    /**
     * The game also makes removed entities immune and lets void and creative-player damage
     * through.
     */
    public boolean m_6673_(DamageSource source) {
        return invulnerable;
    }

    /**
     * Only living entities take damage.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6094_() {
        return false;
    }

    public ItemStack m_142340_() {
        return null;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        f_19853_.entities.remove(this);
    }
}
