// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * Minecraft's follow range defaults to 32, not 16.
     */
    public static final Attribute f_22277_ = new RangedAttribute("attribute.name.generic.follow_range", 16, 0, 2048);
}
