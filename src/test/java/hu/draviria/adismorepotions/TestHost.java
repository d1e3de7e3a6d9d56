/*
 * Builds the world the tests play on: serverLevel loads the mod and returns a fresh ServerLevel,
 * the entity helpers create a player or zombie and place it in a level through spawn, drink gives
 * an entity a potion's effects, and tick advances a level a chosen number of times.
 */
package hu.draviria.adismorepotions;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loads the mod through the stand-in host, as the start does, and builds what the tests play on.
 */
public final class TestHost {

    public static ServerLevel serverLevel() {
        ModLoader.load();
        return new ServerLevel();
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        return spawn(level, new ServerPlayer(level), x, y, z);
    }

    public static Zombie zombie(Level level, double x, double y, double z) {
        return spawn(level, EntityType.ZOMBIE.m_20615_(level), x, y, z);
    }

    public static <T extends Entity> T spawn(Level level, T entity, double x, double y, double z) {
        // The position is set before the entity is added, so the level receives it already at its
        // spawn coordinates.
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Adds the potion's effects to the entity, as drinking the brewed potion does.
     */
    public static void drink(LivingEntity entity, RegistryObject<Potion> potion) {
        for (MobEffectInstance effect : potion.get().getEffects()) {
            // Each effect is copied, so the entity never holds the potion's own shared instances.
            entity.m_7292_(new MobEffectInstance(effect));
        }
    }

    public static void tick(Level level, int ticks) {
        // A count of zero or less runs no ticks.
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }
}
