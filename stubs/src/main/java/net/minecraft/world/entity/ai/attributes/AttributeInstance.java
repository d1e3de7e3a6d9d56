// Stand-in for the game's AttributeInstance: a base value and the modifiers on it.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void addModifier(AttributeModifier modifier) {
        modifiers.put(modifier.getId(), modifier);
    }

    public void removeModifier(UUID id) {
        modifiers.remove(id);
    }

    /**
     * Additions go on the base; MULTIPLY_BASE adds a share of that sum; each MULTIPLY_TOTAL then
     * scales the result by (1 + amount).
     */
    public double getValue() {
        double sum = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.ADDITION) sum += modifier.getAmount();
        }
        double value = sum;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) value += sum * modifier.getAmount();
        }
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1 + modifier.getAmount();
        }
        return value;
    }
}
