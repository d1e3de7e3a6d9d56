/*
 * Beneficial effect whose m_19484_ override returns the same 0x4B9CD3 value passed to the
 * constructor.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagnetEffect extends MobEffect {

    public MagnetEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x4B9CD3); // kék szín
    }

    public int m_19484_() {
        return 0x4B9CD3;
    }
}
