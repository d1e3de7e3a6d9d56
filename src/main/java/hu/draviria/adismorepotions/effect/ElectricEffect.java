/*
 * Beneficial effect with colour 0xE1FF and no tick or attribute logic; getIcon builds a fresh
 * ResourceLocation in the mod's namespace on each call.
 */
package hu.draviria.adismorepotions.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ElectricEffect extends MobEffect {

    public ElectricEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE1FF);
    }

    public ResourceLocation getIcon() {
        return new ResourceLocation("adismorepotions",
                "textures/mob_effect/electric.png");
    }
}
