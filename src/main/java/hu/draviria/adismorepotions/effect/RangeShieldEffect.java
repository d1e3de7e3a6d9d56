/*
 * Beneficial effect with colour 0x88C0FF and no further logic; its m_6584_ returns false for every
 * duration and amplifier.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RangeShieldEffect extends MobEffect {

    public RangeShieldEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x88C0FF);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
