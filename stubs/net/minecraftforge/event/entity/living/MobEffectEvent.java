// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;

public interface MobEffectEvent {
    record Added(LivingEntity getEntity, MobEffectInstance getEffectInstance) {}

    record Expired(LivingEntity getEntity, MobEffectInstance getEffectInstance) {}

    /**
     * Not cancelable here, unlike Forge's Remove event.
     */
    record Remove(LivingEntity getEntity, MobEffect getEffect) {}
}
