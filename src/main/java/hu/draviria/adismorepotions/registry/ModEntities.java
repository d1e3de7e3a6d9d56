/*
 * Registers four entity types through a deferred register and supplies the attribute set that the
 * clone type needs. Three types use the MISC category and the clone uses CREATURE. The class
 * annotation hooks registerAttributes onto the mod event bus, so that method needs no manual
 * listener registration.
 */
package hu.draviria.adismorepotions.registry;

import hu.draviria.adismorepotions.entity.HomingRocketEntity;
import hu.draviria.adismorepotions.entity.MagnetArrowEntity;
import hu.draviria.adismorepotions.entity.MagnetFieldEntity;
import hu.draviria.adismorepotions.entity.QuantumCloneEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "adismorepotions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {

    /**
     * Types exist only after ENTITIES is attached to an event bus and the entity type registry
     * event has run; get() on the fields below fails before that.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "adismorepotions");

    /**
     * The string passed to m_20712_ repeats the registry name, and every field below keeps the two
     * equal.
     */
    public static final RegistryObject<EntityType<MagnetFieldEntity>> MAGNET_FIELD = ENTITIES.register("magnet_field",
            () -> EntityType.Builder.<MagnetFieldEntity>m_20704_
                            (MagnetFieldEntity::new, MobCategory.MISC)
                    .m_20699_(0.1f, 0.1f)
                    .m_20712_("magnet_field"));

    public static final RegistryObject<EntityType<MagnetArrowEntity>> MAGNET_ARROW = ENTITIES.register("magnet_arrow",
            () -> EntityType.Builder.<MagnetArrowEntity>m_20704_(
                            MagnetArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("magnet_arrow"));

    /**
     * CREATURE, unlike the MISC used by the others, puts the clone in the creature mob category.
     * This type needs attributes, which registerAttributes supplies.
     */
    public static final RegistryObject<EntityType<QuantumCloneEntity>> QUANTUM_CLONE =
            ENTITIES.register("quantum_clone",
                    () -> EntityType.Builder.<QuantumCloneEntity>m_20704_(QuantumCloneEntity::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 1.8f) // player méret
                            .m_20712_("quantum_clone"));

    /**
     * Only this type also calls m_20702_ and m_20717_; the others keep the builder's defaults for
     * those settings.
     */
    public static final RegistryObject<EntityType<HomingRocketEntity>> HOMING_ROCKET =
            ENTITIES.register("homing_rocket",
                    () -> EntityType.Builder.<HomingRocketEntity>m_20704_(
                                    HomingRocketEntity::new, MobCategory.MISC)
                            .m_20699_(0.3F, 0.3F)
                            .m_20702_(64)
                            .m_20717_(1)
                            .m_20712_("homing_rocket"));

    /**
     * The clone is the only living type here, and the game makes no living entity whose type has
     * no attributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // QUANTUM_CLONE.get() resolves here because this event fires after entity types are
        // registered.
        event.put(QUANTUM_CLONE.get(), QuantumCloneEntity.createAttributes().m_22265_());
    }
}
