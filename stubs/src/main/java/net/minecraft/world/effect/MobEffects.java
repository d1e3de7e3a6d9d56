// Stand-in for the game's MobEffects: the vanilla effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {

    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0x5A6C81) {
    }.m_19472_(Attributes.f_22279_, "5D1D3A6E-6C53-4F0F-9B0B-2E3A1C7D5F01", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);

    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xE49A3A) {
    };
}
