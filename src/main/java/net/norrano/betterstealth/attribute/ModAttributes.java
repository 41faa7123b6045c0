/*
 * Creates one ranged attribute, stealth, through a deferred register. When the mod bus posts the
 * attribute-modification event, it adds the attribute to entity type f_20532_. The register method
 * hooks the register to the bus, and the class annotation hooks the listener.
 */
package net.norrano.betterstealth.attribute;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The stealth attribute: the share (0 to 1) by which a player's detection radius shrinks. */
@Mod.EventBusSubscriber(modid = "betterstealth", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "betterstealth");
    /**
     * The attribute is built only when registration runs, so STEALTH.get() throws before that. Its
     * value is clamped to 0 to 1 and starts at 0.
     */
    public static final RegistryObject<Attribute> STEALTH = ATTRIBUTES.register("stealth",
            () -> new RangedAttribute("attribute.name.betterstealth.stealth", 0.0D, 0.0D, 1.0D));

    public static void register(IEventBus bus) {
        ATTRIBUTES.register(bus);
    }

    @SubscribeEvent
    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        // Needs STEALTH already registered, so the registration event must fire before this one.
        event.add(EntityType.f_20532_, STEALTH.get());
    }
}
