/*
 * Guards players who have ModEffects.RANGE_SHIELD. When the damage source's m_19360_ check holds,
 * the hurt event is cancelled and twenty arrows are spawned from the player, sent in random
 * directions.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.effect.ModEffects;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RangeShieldEvents {

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player))
            return;

        if (player.m_21023_(ModEffects.RANGE_SHIELD.get())) {

            if (event.getSource().m_19360_()) {

                // Cancel damage
                event.setCanceled(true);

                // Spawn arrows all around
                spawnArrowBurst(player);
            }
        }
    }

    private static void spawnArrowBurst(Player player) {
        Level level = player.f_19853_;

        int arrowCount = 20;

        for (int i = 0; i < arrowCount; i++) {
            // Each arrow is built from the level and the player, so it starts at the player, not
            // at a fixed point.
            Arrow arrow = new Arrow(level, player);

            // Each component is a separate draw minus 0.5, doubled, so a draw of 0.75 gives 0.5
            // and a draw of 0.25 gives -0.5, and every arrow gets its own direction.
            double dx = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double dy = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double dz = (level.f_46441_.m_188500_() - 0.5) * 2.0;

            arrow.m_6686_(dx, dy, dz, 2.0F, 1.0F);
            level.m_7967_(arrow);
        }
    }
}
