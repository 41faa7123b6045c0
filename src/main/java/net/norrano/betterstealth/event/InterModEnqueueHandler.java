/*
 * When InterModEnqueueEvent fires on the mod bus, sends one message to the mod id apotheosis under
 * the method set_ench_hard_cap. The payload is an EnchantmentInstance that pairs the stealth
 * enchantment with a cap.
 */
package net.norrano.betterstealth.event;

import net.norrano.betterstealth.enchantment.ModEnchantments;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

@Mod.EventBusSubscriber(modid = "betterstealth", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class InterModEnqueueHandler {
    private static final String APOTH_MODID = "apotheosis";
    private static final String ENCH_HARD_CAP_METHOD = "set_ench_hard_cap";
    @SubscribeEvent
    public static void onInterModEnqueue(InterModEnqueueEvent evt) {
        // The cap of 4 equals the value StealthEnchantment.m_6586_ returns. STEALTH.get() needs
        // registration to be finished, which is true by this lifecycle stage.
        sendHardCap(ModEnchantments.STEALTH.get(), 4);
    }
    
    private static void sendHardCap(Enchantment ench, int cap) {
        InterModComms.sendTo(APOTH_MODID, ENCH_HARD_CAP_METHOD,
                () -> new EnchantmentInstance(ench, cap)
        );
    }
}
