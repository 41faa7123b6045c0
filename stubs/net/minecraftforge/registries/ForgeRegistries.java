// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    /**
     * Forge keys its registries by ResourceLocation, not String.
     */
    public static final Map<String, Enchantment> ENCHANTMENTS = new HashMap<>();
    public static final Map<String, Attribute> ATTRIBUTES = new HashMap<>();
}
