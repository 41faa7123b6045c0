// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    final Attribute attribute;
    final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    public double base;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        base = attribute.defaultValue;
    }

    public double m_22135_() {
        double value = base;
        // Treats every modifier as a multiple of base, whatever its operation.
        for (var modifier : modifiers.values()) value += base * modifier.amount();
        return Math.max(attribute.min, Math.min(attribute.max, value));
    }

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException();
    }
}
