/*
 * Declares the betterstealth enchantment registry with a single stealth entry built from
 * StealthEnchantment. register(bus) hands the DeferredRegister to the given event bus, and
 * STEALTH.get() only resolves after that bus has run the registry event.
 */
package net.norrano.betterstealth.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "betterstealth");
    public static final RegistryObject<Enchantment> STEALTH =
            ENCHANTMENTS.register("stealth", StealthEnchantment::new);
    public static void register(IEventBus bus) {
        ENCHANTMENTS.register(bus);
    }
}
