// Stand-in for the game's EntityType: makes entities of one kind and gives their size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {

    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0, 0);
    public static final EntityType<Arrow> ARROW = new EntityType<>(Arrow::new, 0.5F, 0.5F);
    public static final EntityType<ThrownPotion> POTION = new EntityType<>(ThrownPotion::new, 0.25F, 0.25F);
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, 0.6F, 1.95F);
    /**
     * The host makes players itself, so this type makes none.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public interface EntityFactory<T extends Entity> {

        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {

        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The stand-in spawns no mobs by category, so the category is not kept.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The stand-in sends no entity updates, so the tracking range and interval are not kept.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
