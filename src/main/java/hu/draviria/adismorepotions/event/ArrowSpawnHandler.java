/*
 * Swaps a magnet-potion arrow, at the moment it joins a level, for a MagnetArrowEntity of type
 * ModEntities.MAGNET_ARROW. Unlike ArrowEvents, the potion is read from the arrow's m_142340_
 * stack, not its tag. The handler stops early for non-arrows, when the level's m_5776_ is true, on
 * a missing or m_41619_ stack, and on any other potion. The copy is given the arrow's m_37282_
 * value through m_5602_, its three coordinates and its m_20184_ motion.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.entity.MagnetArrowEntity;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModEntities;

import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions")
public class ArrowSpawnHandler {

    @SubscribeEvent
    public static void onArrowSpawn(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof Arrow arrow)) return;

        // ❗ Csak szerveroldalon, soha ne kliensen
        if (event.getLevel().m_5776_()) return;

        ItemStack pick = arrow.m_142340_();
        if (pick == null || pick.m_41619_()) return;

        Potion potion = PotionUtils.m_43579_(pick);
        if (potion == null) return;

        // ❗ Be kell ellenőrizni, hogy tényleg a mágneses ital legyen
        if (potion != ModPotions.MAGNET_POTION.get()) return;

        // Mágneses nyíl létrehozása
        MagnetArrowEntity magnetArrow = new MagnetArrowEntity(
                ModEntities.MAGNET_ARROW.get(),
                event.getLevel()
        );
        magnetArrow.m_5602_(arrow.m_37282_());
        magnetArrow.m_6034_(arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_());
        magnetArrow.m_20256_(arrow.m_20184_());

        // The original gets m_146870_ before the copy is passed to m_7967_, the same call the
        // other handlers here use to add new entities.
        arrow.m_146870_();
        event.getLevel().m_7967_(magnetArrow);
    }
}
