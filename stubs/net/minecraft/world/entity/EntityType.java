// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityType {
    public static final EntityType f_20532_ = new EntityType();
    /**
     * Minecraft's EntityType holds no such list.
     */
    public final List<Attribute> attributes = new ArrayList<>();
}
