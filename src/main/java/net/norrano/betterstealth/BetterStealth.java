/*
 * Mod entry point the loader builds for the id betterstealth; it passes the mod event bus to the
 * enchantment and attribute register methods.
 */
package net.norrano.betterstealth;

import net.norrano.betterstealth.attribute.ModAttributes;
import net.norrano.betterstealth.enchantment.ModEnchantments;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("betterstealth")
public class BetterStealth {
    public BetterStealth() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEnchantments.register(bus);
        ModAttributes.register(bus);
    }
}
