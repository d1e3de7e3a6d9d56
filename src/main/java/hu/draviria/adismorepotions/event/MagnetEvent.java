/*
 * Pulls non-player living entities toward a player who has ModEffects.MAGNET_EFFECT, once per
 * player tick, at the END phase, and only when the level's f_46443_ flag is false. Each pass
 * collects entities in the box m_82400_ builds from the player's m_20191_ with a radius of 25. It
 * adds a share of each one's offset from the player to its current motion, so farther mobs get a
 * larger push and the pull builds up over ticks.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.effect.ModEffects;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MagnetEvent {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // The pull runs once a tick, on the server.
        if (event.phase != TickEvent.Phase.END || player.f_19853_.f_46443_) return;

        if (!player.m_21023_(ModEffects.MAGNET_EFFECT.get()))
            return;

        double radius = 25.0;
        List<Entity> entities = player.f_19853_.m_45976_(Entity.class, player.m_20191_().m_82400_(radius));

        for (Entity e : entities) {
            // Players, the holder included, are skipped, as are non-living entities, which the
            // broad Entity.class query also returns.
            if (e instanceof Player) continue;
            if (!(e instanceof LivingEntity)) continue;

            double dx = player.m_20185_() - e.m_20185_();
            double dy = (player.m_20186_() + 1.0) - e.m_20186_(); // kicsit feljebb vonzzon
            double dz = player.m_20189_() - e.m_20189_();

            double strength = 0.15; // gyorsaság
            // Each tick adds 0.0075 of the offset; a mob 10 blocks away on one axis gains 0.075
            // velocity along it.
            Vec3 motion = e.m_20184_().m_82520_(dx * strength * 0.05, dy * strength * 0.05, dz * strength * 0.05);
            e.m_20256_(motion);
        }
    }
}
