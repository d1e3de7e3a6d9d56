/*
 * Player-only effect. Each tick call runs m_146915_(true) on nearby living entities and records
 * them per player. On removal it runs m_146915_(false) on each recorded entity and drops that
 * player's record. The tick method and the removal hook share the flagged map. Some calls also
 * spawn a particle one block above the player's position.
 */
package hu.draviria.adismorepotions.effect;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Only affects players: each call flags living entities within 80 blocks, and removal clears the
 * flags that the player's effect set, wherever those entities are by then.
 */
public class EchoVisionEffect extends MobEffect {

    /**
     * One registered instance serves every entity, so this single map holds every player's set.
     * Weak keys let an entry go once its player is no longer referenced elsewhere.
     */
    private final Map<Player, Set<LivingEntity>> flagged = new WeakHashMap<>();

    public EchoVisionEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x7A00FF);
        this.m_19472_(
                Attributes.f_22286_,
                "BBBBBBBB-CCCC-DDDD-EEEE-FFFFFFFFFFFF",
                0.0,
                AttributeModifier.Operation.ADDITION
        );
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {

        if (!(entity instanceof Player player)) return;

        // közeli élőlények megjelölése (80 blokkon belül)
        for (Entity e : player.f_19853_.m_45933_(player,
                player.m_20191_().m_82400_(80))) {
            if (e instanceof LivingEntity living && e != player) {
                living.m_146915_(true);
                // The set only grows while the effect lasts: entities that leave range stay
                // recorded and flagged. The HashSet keeps an entity that is added on many ticks
                // only once.
                flagged.computeIfAbsent(player, p -> new HashSet<>()).add(living);
            }
        }

        if (player.f_19853_.f_46441_.m_188501_() < 0.10f) {
            player.f_19853_.m_7106_(
                    ParticleTypes.f_235902_,
                    player.m_20185_(),
                    player.m_20186_() + 1,
                    player.m_20189_(),
                    0, 0, 0
            );
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);

        if (!(entity instanceof Player player)) return;

        // megjelölés visszavonása
        for (LivingEntity living : flagged.getOrDefault(player, Set.of())) {
            // Clears the flag on every living entity that this player's effect flagged.
            living.m_146915_(false);
        }
        // Dropping the entry lets a later application start with an empty set.
        flagged.remove(player);
    }
}
