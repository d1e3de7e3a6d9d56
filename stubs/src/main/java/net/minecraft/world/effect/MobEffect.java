// Stand-in for the game's MobEffect: a colour, a category and attribute modifiers.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {

    private final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /**
     * The stand-in shows no effect list, so the category is not kept.
     */
    protected MobEffect(MobEffectCategory category, int color) {
        this.color = color;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), amount, operation));
        return this;
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /**
     * Puts each modifier on the entity, its amount times (amplifier + 1); an attribute the entity
     * lacks is skipped.
     */
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) {
                instance.removeModifier(modifier.getId());
                instance.addModifier(new AttributeModifier(modifier.getId(), modifier.getAmount() * (amplifier + 1), modifier.getOperation()));
            }
        });
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributeMap.getInstance(attribute);
            if (instance != null) instance.removeModifier(modifier.getId());
        });
    }

    public int m_19484_() {
        return color;
    }
}
