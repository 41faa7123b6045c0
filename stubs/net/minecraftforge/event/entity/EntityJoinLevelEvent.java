// Forge stand-in.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Not cancelable and living-only here, unlike Forge's event.
 */
public record EntityJoinLevelEvent(LivingEntity getEntity, Level getLevel) {}
