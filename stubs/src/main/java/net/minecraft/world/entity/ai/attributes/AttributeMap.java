// Stand-in for the game's AttributeMap: an entity's attributes, made from its supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {

    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
    }

    public AttributeInstance getInstance(Attribute attribute) {
        return instances.get(attribute);
    }

    public double getValue(Attribute attribute) {
        // An attribute that is not present throws NullPointerException here; the game throws
        // IllegalArgumentException.
        return instances.get(attribute).getValue();
    }
}
