// Minecraft stand-in, with the Entity members the mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class LivingEntity {
    Level level;
    public double x, y, z;
    public float f_19787_, f_19867_, pitch, headYaw;
    public boolean onGround = true, fallFlying, swimming, sprinting, crouching, invisible;
    public LivingEntity lastHurtBy;
    public final List<ItemStack> armor = new ArrayList<>();
    public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + 1.62; }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
    public float m_146909_() { return pitch; }
    public float m_6080_() { return headYaw; }
    public boolean m_20096_() { return onGround; }
    public boolean m_21255_() { return fallFlying; }
    public boolean m_6069_() { return swimming; }
    public boolean m_20142_() { return sprinting; }
    public boolean m_6047_() { return crouching; }
    public boolean m_20145_() { return invisible; }
    public LivingEntity m_21188_() { return lastHurtBy; }
    public Iterable<ItemStack> m_6168_() { return armor; }
    public float m_21207_() { return armor.size() / 4F; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public double m_20280_(LivingEntity other) {
        Vec3 d = m_146892_().m_82546_(other.m_146892_());
        return d.m_82526_(d);
    }

    public void joinLevel(Level level) {
        this.level = level;
        EVENT_BUS.post(new EntityJoinLevelEvent(this, level));
    }

    /**
     * Replaces any instance of the same effect; the game's version merges a new one into an
     * existing instance.
     */
    public void addEffect(MobEffectInstance instance) {
        effects.put(instance.m_19544_(), instance);
        EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
    }

    public void endEffect(MobEffect effect, boolean expired) {
        MobEffectInstance instance = effects.remove(effect);
        // Posts Remove after removing; the game posts it first and skips the removal if it is
        // cancelled.
        EVENT_BUS.post(expired ? new MobEffectEvent.Expired(this, instance) : new MobEffectEvent.Remove(this, effect));
    }
}
