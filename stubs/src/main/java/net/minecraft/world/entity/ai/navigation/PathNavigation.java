// Stand-in for the game's PathNavigation: walks its mob straight at the target, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {

    private final Mob mob;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * One step toward the entity, as long as the mob's movement speed times the given factor, or
     * onto it when closer.
     */
    public boolean m_5624_(Entity target, double speed) {
        Vec3 offset = target.m_20182_().m_82546_(mob.m_20182_());
        double step = mob.getAttributes().getValue(Attributes.f_22279_) * speed;
        mob.m_6478_(MoverType.SELF, offset.length() <= step ? offset : offset.m_82541_().m_82490_(step));
        return true;
    }
}
