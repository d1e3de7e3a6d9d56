// Stand-in for the game's Mob: a living entity with a navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {

    private final PathNavigation navigation = new PathNavigation(this);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Sets only max health and movement speed; the game's version also adds follow range and
        // the other living-entity attributes.
        return AttributeSupplier.builder()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22279_, 0.7);
    }
}
