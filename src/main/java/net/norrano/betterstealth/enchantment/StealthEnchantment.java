/*
 * Defines a RARE armor enchantment for all four armor slots, with fixed numeric bounds per level
 * and a compatibility rule that shuts out every ProtectionEnchantment except the FALL type.
 */
package net.norrano.betterstealth.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;

public class StealthEnchantment extends Enchantment {
    protected StealthEnchantment() {
        super(Rarity.RARE, EnchantmentCategory.ARMOR,
                new EquipmentSlot[]{
                        EquipmentSlot.HEAD,
                        EquipmentSlot.CHEST,
                        EquipmentSlot.LEGS,
                        EquipmentSlot.FEET
                });
    }

    @Override public int m_6586_() { return 4; }
    /**
     * Grows by 11 per level from 1: level 1 gives 1 and level 4 gives 34. m_6175_ adds a further
     * 11, so level 4 spans 34 to 45.
     */
    @Override public int m_6183_(int level) { return 1 + (level - 1) * 11; }
    @Override public int m_6175_(int level) { return m_6183_(level) + 11; }

    @Override
    protected boolean m_5975_(Enchantment other) {
        if (other instanceof ProtectionEnchantment protection) {

            // Only feather falling may be combined; other protection types are exclusive
            if (protection.f_45124_ == ProtectionEnchantment.Type.FALL) {
                return super.m_5975_(other);
            }

            return false;
        }

        return super.m_5975_(other);
    }
}
