/*
 * Raises a player's block-breaking speed while ModEffects.MINER is active. It multiplies the speed
 * already in the event by two factors that both grow with the effect's m_19564_ value.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.effect.ModEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions")
public class MinerEffectEvents {

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();

        if (!player.m_21023_(ModEffects.MINER.get()))
            return;

        int amplifier = player.m_21124_(ModEffects.MINER.get()).m_19564_();

        float speedBoost = 1.4f + (amplifier * 0.4f); // PL: level0 = 1.4x, level1 = 1.8x, level2 = 2.2x
        float powerBoost = 1.2f + (amplifier * 0.2f); // combined with base 1.2

        float newSpeed = event.getNewSpeed();
        // The factors multiply: level 0 gives 1.4 × 1.2 = 1.68 times the speed, and level 1 gives
        // 1.8 × 1.4 = 2.52 times.
        newSpeed *= speedBoost * powerBoost;

        event.setNewSpeed(newSpeed);
    }
}
