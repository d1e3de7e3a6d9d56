// Stand-in for the game's DamageSource: a kind of damage, its attacker and whether a projectile dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {

    /**
     * Neither carries the game's fire or magic flag.
     */
    public static final DamageSource f_19305_ = new DamageSource("onFire");
    public static final DamageSource f_19319_ = new DamageSource("magic");

    public final String msgId;
    private final Entity attacker;
    private final boolean projectile;

    public DamageSource(String msgId) {
        this(msgId, null, false);
    }

    private DamageSource(String msgId, Entity attacker, boolean projectile) {
        this.msgId = msgId;
        this.attacker = attacker;
        this.projectile = projectile;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new DamageSource("mob", mob, false);
    }

    /**
     * The arrow is not kept, though the game keeps it.
     */
    public static DamageSource arrow(AbstractArrow arrow, Entity owner) {
        return new DamageSource("arrow", owner, true);
    }

    public Entity m_7639_() {
        return attacker;
    }

    public boolean m_19360_() {
        return projectile;
    }
}
