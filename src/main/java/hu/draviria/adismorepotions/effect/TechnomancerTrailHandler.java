/*
 * Client tick listener that drops small particles at the local player's feet while the player has
 * the TechnomancerOverclock effect and has moved. The event-bus subscriber annotation registers it
 * for the client only. It reads the player straight from the Minecraft instance, so it does
 * nothing while no player exists.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class TechnomancerTrailHandler {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Once a tick, after the player has moved.
        if (event.phase != TickEvent.Phase.END) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no local player loaded there is nothing to trail, so the handler returns early.
        if (player == null) return;

        if (!player.m_21023_(ModEffects.TECHNOMANCER_OVERCLOCK.get())) return;

        // Only leave a trail while the player has walked since the last tick.
        if (player.f_19787_ > player.f_19867_) {
            // Spawns three particles per qualifying tick. Each gets random x and z speeds centred
            // on zero and scaled by 0.1, drawn from the level's random source.
            for (int i = 0; i < 3; i++) {
                player.f_19853_.m_7106_(
                        ParticleTypes.f_123810_,
                        player.m_20185_(),
                        player.m_20186_() + 0.1,
                        player.m_20189_(),
                        (player.f_19853_.f_46441_.m_188500_() - 0.5) * 0.1,
                        0.01,
                        (player.f_19853_.f_46441_.m_188500_() - 0.5) * 0.1
                );
            }
        }
    }
}
