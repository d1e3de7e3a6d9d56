package hu.draviria.adismorepotions.effect;

import hu.draviria.adismorepotions.entity.QuantumCloneManager;
import hu.draviria.adismorepotions.registry.ModEntities;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps one quantum clone beside a player while it lasts, and takes the clone away when it ends.
 */
public class QuantumSplitEffect extends MobEffect {

    public QuantumSplitEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x9B59FF);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // spawnClone returns at once on the client and while the player already has a clone.
        if (entity instanceof Player player) {
            QuantumCloneManager.spawnClone(player, ModEntities.QUANTUM_CLONE.get());
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);

        if (entity instanceof Player player) {
            QuantumCloneManager.removeClone(player);
        }
    }
}
