// Stand-in for the game's BlockHitResult: a projectile reached the ground.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {

    public BlockHitResult(Vec3 location) {
        super(location);
    }
}
