// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityAttributeModificationEvent {
    /**
     * Repeated adds leave duplicate list entries here.
     */
    public void add(EntityType type, Attribute attribute) { type.attributes.add(attribute); }
}
