package net.norrano.betterstealth.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The stealth attribute: the share (0 to 1) by which a player's detection radius shrinks.
 */
public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "betterstealth");
    public static final RegistryObject<Attribute> STEALTH = ATTRIBUTES.register("stealth",
            () -> new RangedAttribute("attribute.name.betterstealth.stealth", 0.0D, 0.0D, 1.0D));

    public static void register(IEventBus bus) {
        ATTRIBUTES.register(bus);
    }
}
