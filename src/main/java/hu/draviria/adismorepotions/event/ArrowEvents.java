/*
 * Watches each entity joining a level and, for an arrow whose m_20240_ tag holds a "Potion" key
 * that PotionUtils.m_43577_ resolves to ModPotions.MAGNET_POTION, calls m_20049_ with
 * "magnet_potion" on that arrow; ArrowSpawnHandler listens to the same event for the same arrows.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.potion.ModPotions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions")
public class ArrowEvents {
    @SubscribeEvent
    public static void onArrowSpawn(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Arrow arrow))
            return;

        // The tag is built into a fresh CompoundTag on every call, so the "Potion" check sees only
        // what m_20240_ writes.
        CompoundTag arrowTag = arrow.m_20240_(new CompoundTag());
        if (arrowTag == null || !arrowTag.m_128441_("Potion"))
            return;

        Potion potion = PotionUtils.m_43577_(arrowTag);
        if (potion == null)
            return;

        if (potion == ModPotions.MAGNET_POTION.get()) {
            arrow.m_20049_("magnet_potion");
        }
    }
}
