/*
 * Strikes lightning on a living entity hurt by a source whose m_7639_ is a player with
 * ModEffects.ELECTRIC. The bolt is made in the attacker's level but placed at the target's
 * coordinates, so it lands where the hit landed.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.effect.ModEffects;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions")
public class ElectricEvents {

    @SubscribeEvent
    public static void onHit(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player))
            return;

        if (!player.m_21023_(ModEffects.ELECTRIC.get()))
            return;

        LivingEntity target = event.getEntity();

        // Villám spawn
        LightningBolt lightning = EntityType.f_20465_.m_20615_(player.f_19853_);
        // m_20615_ may give null; then no bolt is added and the hit goes on unchanged.
        if (lightning != null) {
            lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            player.f_19853_.m_7967_(lightning);
        }
    }
}
