/*
 * Effect whose category and colour come from the caller; ModEffects passes BENEFICIAL and
 * 0xFFE0A800. It registers one ADDITION modifier of 0.0, and its m_6584_ returns true for every
 * duration and amplifier.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MinerEffect extends MobEffect {

    public MinerEffect(MobEffectCategory category, int color) {
        super(category, color);

        this.m_19472_(
                Attributes.f_22286_,
                "ABCDEFAB-CDEF-ABCD-EFAB-CDEFABCDEFAB",
                0.0,
                AttributeModifier.Operation.ADDITION
        );
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
