// Stand-in for Forge's ProjectileImpactEvent: a projectile reached something.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;

public class ProjectileImpactEvent extends EntityEvent {

    public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
        super(projectile);
    }
}
