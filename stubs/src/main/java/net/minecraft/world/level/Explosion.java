// Stand-in for the game's Explosion: what was asked for; the stand-in breaks and hurts nothing.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {

    public enum BlockInteraction {
        NONE, BREAK, DESTROY
    }
}
