/*
 * Beneficial effect with colour 0xFF6A00 and no tick logic of its own; its m_6584_ returns false
 * for every duration and amplifier.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PhoenixRebirthEffect extends MobEffect {

    public PhoenixRebirthEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF6A00);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
