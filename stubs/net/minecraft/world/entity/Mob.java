// Minecraft stand-in: a Mob keeps a new target unless the change is cancelled.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    LivingEntity target;

    public Mob() { attributes.put(Attributes.f_22277_, new AttributeInstance(Attributes.f_22277_)); }

    public LivingEntity m_5448_() { return target; }

    public void setTarget(LivingEntity newTarget) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, newTarget)).canceled) target = newTarget;
    }
}
