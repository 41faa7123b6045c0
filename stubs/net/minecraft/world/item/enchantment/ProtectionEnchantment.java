// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class ProtectionEnchantment extends Enchantment {
    public final Type f_45124_;

    /**
     * No compatibility override; the game's version pairs two protections only when one is FALL.
     */
    public ProtectionEnchantment(Type type) {
        super(Rarity.RARE, EnchantmentCategory.ARMOR, null);
        f_45124_ = type;
    }

    public enum Type { ALL, FIRE, FALL, EXPLOSION, PROJECTILE }
}
