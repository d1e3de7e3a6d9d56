/*
 * Beneficial effect that applies two MULTIPLY_TOTAL attribute modifiers through the base MobEffect
 * modifier mechanism, with no tick logic of its own.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BattleEffect extends MobEffect {

    public BattleEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF4500);

        // MULTIPLY_TOTAL scales the final value by one plus the amount, so 0.20 gives times 1.2
        // and the 0.40 below gives times 1.4.
        this.m_19472_(
                Attributes.f_22279_,
                "11111111-2222-3333-4444-555555555555",
                0.20,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );

        this.m_19472_(
                Attributes.f_22281_,
                "66666666-7777-8888-9999-AAAAAAAAAAAA",
                0.40,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }
}
