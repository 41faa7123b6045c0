// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

/**
 * A record with value equality, unlike the game's class.
 */
public record EnchantmentInstance(Enchantment enchantment, int level) {}
