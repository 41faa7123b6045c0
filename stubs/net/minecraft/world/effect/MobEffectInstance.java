// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Lacks Minecraft's duration and amplifier.
 */
public record MobEffectInstance(MobEffect m_19544_) {}
