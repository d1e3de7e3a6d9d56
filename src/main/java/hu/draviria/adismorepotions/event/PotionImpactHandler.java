/*
 * Acts on a thrown potion's impact according to the potion on its m_7846_ stack.
 * ModPotions.TNT_POTION sets off a 2.0F explosion with Explosion.BlockInteraction.NONE at the
 * impact point, and ModPotions.MAGNET_POTION adds a MagnetFieldEntity there. Other potions are
 * left alone, and the handler never cancels the event.
 */
package hu.draviria.adismorepotions.event;

import hu.draviria.adismorepotions.entity.MagnetFieldEntity;
import hu.draviria.adismorepotions.potion.ModPotions;
import hu.draviria.adismorepotions.registry.ModEntities;

import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adismorepotions")
public class PotionImpactHandler {

    @SubscribeEvent
    public static void onPotionImpact(ProjectileImpactEvent event) {
        if (!(event.getEntity() instanceof ThrownPotion potionEntity))
            return;

        Level level = potionEntity.f_19853_;

        // Melyik üveg?
        Potion potion = PotionUtils.m_43579_(potionEntity.m_7846_());

        // --- TNT POTION ---
        if (potion == ModPotions.TNT_POTION.get()) {
            level.m_46518_(
                    null,
                    potionEntity.m_20185_(), potionEntity.m_20186_(), potionEntity.m_20189_(),
                    2.0F,
                    false,
                    Explosion.BlockInteraction.NONE
            );
            // The TNT branch ends here, so a TNT potion never reaches the magnet check.
            return;
        }

        // --- MAGNET POTION ---
        if (potion == ModPotions.MAGNET_POTION.get()) {
            MagnetFieldEntity field =
                    new MagnetFieldEntity(ModEntities.MAGNET_FIELD.get(), level);

            // The field takes the bottle's coordinates at the moment of impact and is then added
            // with m_7967_; nothing here removes it, so its lifetime is up to MagnetFieldEntity.
            field.m_6034_(
                    potionEntity.m_20185_(),
                    potionEntity.m_20186_(),
                    potionEntity.m_20189_()
            );

            level.m_7967_(field);
        }
    }
}
