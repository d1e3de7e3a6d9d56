// Stand-in for Forge's PlayerEvent and its BreakSpeed.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Holds the player and a replaceable break speed.
 */
public class PlayerEvent extends LivingEvent {

    private final Player player;

    public PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() {
        return player;
    }

    public static class BreakSpeed extends PlayerEvent {

        private float newSpeed;

        /**
         * Unlike Forge, this keeps no block state, position or original speed.
         */
        public BreakSpeed(Player player, float originalSpeed) {
            super(player);
            this.newSpeed = originalSpeed;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
