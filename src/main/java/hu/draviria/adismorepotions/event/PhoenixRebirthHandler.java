/*
 * Turns a player's death into a rebirth while ModEffects.PHOENIX_REBIRTH is active. The death
 * event is cancelled and health is set through m_21153_ to m_21233_. The player is then given a
 * blockless explosion, a screech, three flame-particle shapes, knockback on nearby mobs and a
 * 200-tick effect. A ServerPlayer also gets a shake and a flash packet. HIGHEST priority lets it
 * act before listeners at lower priority, and the sequence sits between m_20331_(true) and
 * m_20331_(false).
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.effect.ModEffects;
import hu.draviria.adismorepotions.network.ModNetwork;
import hu.draviria.adismorepotions.network.PhoenixFlashPacket;
import hu.draviria.adismorepotions.network.PhoenixShakePacket;
import hu.draviria.adismorepotions.registry.ModParticles;
import hu.draviria.adismorepotions.sound.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class PhoenixRebirthHandler {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        if (!player.m_21023_(ModEffects.PHOENIX_REBIRTH.get()))
            return;

        // Prevent death
        event.setCanceled(true);

        // Heal player
        player.m_20331_(true);
        player.m_21153_(player.m_21233_());
        player.m_20095_();
        player.m_21219_();

        Level level = player.f_19853_;

        // Explosion (damaging no blocks)
        level.m_46511_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                4.0f,
                Explosion.BlockInteraction.NONE
        );

        // Phoenix sound
        level.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                ModSounds.PHOENIX_SCREECH.get(),
                SoundSource.PLAYERS,
                2.0F,
                1.0F
        );

        // ==== 3D PARTICLE RENDER ON SERVERSIDE ====
        if (level instanceof ServerLevel server) {
            server.m_7654_().execute(() -> {

                double px = player.m_20185_();
                double py = player.m_20186_() + 1.5;
                double pz = player.m_20189_();

                // ===== 1) GYÚJTÓKORONG ROBBANÁS =====

                for (int i = 0; i < 30; i++) {
                    // Burst offsets are (draw − 0.5) × 0.2 sideways and draw × 0.3 + 0.4 upward,
                    // so a draw of 1.0 gives dx 0.1 and a draw of 0.5 gives dy 0.55.
                    double dx = (server.f_46441_.m_188500_() - 0.5) * 0.2;
                    double dy = server.f_46441_.m_188500_() * 0.3 + 0.4;
                    double dz = (server.f_46441_.m_188500_() - 0.5) * 0.2;

                    server.m_8767_(
                            ModParticles.PHOENIX_FLAME.get(),
                            px, py, pz,
                            1,
                            dx, dy, dz,
                            0.01
                    );
                }

                // ===== 2) TÜZES HULLÁMOK =====

                for (int angle = -60; angle <= 60; angle += 10) {
                    // Angles from -60 to 60 in steps of 10 give 13 points on an arc of radius 1.2;
                    // at 0° the point is 1.2 along x, at 60° it is 0.6 along x and about 1.04
                    // along z.
                    double rad = Math.toRadians(angle);

                    double xOff = Math.cos(rad) * 1.2;
                    double zOff = Math.sin(rad) * 1.2;

                    // Four particles stack 0.1 apart at each arc point, so the arc sends 13 × 4 =
                    // 52.
                    for (int i = 0; i < 4; i++) {
                        server.m_8767_(
                                ModParticles.PHOENIX_FLAME.get(),
                                px + xOff,
                                py + (i * 0.1),
                                pz + zOff,
                                1,
                                0.05,
                                0.15,
                                0.05,
                                0.02
                        );
                    }
                }

                // ===== 3) FELFELÉ LOBOGÓ ROSSZ FARK =====
                for (int i = 0; i < 20; i++) {
                    // The tail climbs 0.05 per step from 0.7 above py, so the 20th particle sits
                    // at py + 1.65, and its second value after the count rises from 0.3 to 1.25.
                    server.m_8767_(
                            ModParticles.PHOENIX_FLAME.get(),
                            px,
                            py + 0.7 + i * 0.05,
                            pz,
                            1,
                            0.02,
                            0.3 + i * 0.05,
                            0.02,
                            0.02
                    );
                }

            });
        }

        // Spawn pushback explosion effect
        double radius = 6.0;
        // Knockback uses its own 6-block radius, separate from the 4.0f explosion; the query also
        // returns the player, whom the loop skips.
        List<LivingEntity> mobs = level.m_45976_(
                LivingEntity.class,
                player.m_20191_().m_82400_(radius)
        );

        for (LivingEntity mob : mobs) {
            if (mob == player) continue;
            // The offset from the player to the mob passes through m_82541_ and m_82490_(2.0);
            // unlike MagnetEvent, the mob's current motion is not read, so the result depends only
            // on the two positions.
            Vec3 dir = mob.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(2.0);
            mob.m_20256_(dir);
        }

        // Fire resistance after rebirth
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0));

        // Küldd el mindkettőt
        if (player instanceof ServerPlayer sp) {
            // Both packets go only to this player: the shake gets 20 and 1.2f, the flash gets 15,
            // and a player who is not a ServerPlayer receives neither.
            ModNetwork.CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> sp),
                    new PhoenixShakePacket(20, 1.2f)
            );
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), new PhoenixFlashPacket(15));
        }

        player.m_20331_(false);
    }
}
