// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent {
    final LivingEntity entity, newTarget;
    public boolean canceled;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) {
        this.entity = entity;
        this.newTarget = newTarget;
    }

    public LivingEntity getEntity() { return entity; }
    /**
     * Forge also offers setNewTarget; no redirect here.
     */
    public LivingEntity getNewTarget() { return newTarget; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
