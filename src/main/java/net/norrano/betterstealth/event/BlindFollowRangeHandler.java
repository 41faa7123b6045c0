/*
 * Lowers a Mob's Attributes.f_22277_ value while it carries the effect MobEffects.f_19610_, using
 * one attribute modifier keyed by a fixed UUID. The Added and join handlers attach the modifier
 * only if that UUID is absent, and the Remove and Expired handlers detach it only if present, so
 * every path acts on the same single modifier. Each handler returns early when the level reports
 * m_5776_, when the entity is not a Mob, or when Config.BlindnessFollowRangeReduction is zero.
 */
package net.norrano.betterstealth.event;

import java.util.UUID;

import net.norrano.betterstealth.Config;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "betterstealth")
public class BlindFollowRangeHandler {
    /**
     * Fixed identity shared by every add and remove call; looking up this UUID is how the handlers
     * find their own modifier among any others on the attribute.
     */
    private static final UUID BLINDNESS_FOLLOW_RANGE_UUID = UUID.fromString("d3ba4e1a-9b23-4f5d-bfd7-05befd9ef3c6");

    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (!(event.getEntity() instanceof Mob mob)) return;
        if (event.getEffectInstance().m_19544_() != MobEffects.f_19610_) return;

        if (Config.BlindnessFollowRangeReduction == 0) return;

        AttributeInstance inst = mob.m_21051_(Attributes.f_22277_);
        if (inst == null) return;

        // Checked first so that a renewed or stacked application does not attach a second modifier
        // with the same UUID.
        if (inst.m_22111_(BLINDNESS_FOLLOW_RANGE_UUID) == null) {
            inst.m_22118_(new AttributeModifier(
                    BLINDNESS_FOLLOW_RANGE_UUID,
                    "Blindness follow range reduction",
                    -Config.BlindnessFollowRangeReduction,
                    AttributeModifier.Operation.MULTIPLY_BASE
            ));
        }
    }

    @SubscribeEvent
    public static void onEffectRemoved(MobEffectEvent.Remove event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (!(event.getEntity() instanceof Mob mob)) return;
        if (event.getEffect() != MobEffects.f_19610_) return;

        // With a zero setting this handler leaves any existing modifier in place.
        if (Config.BlindnessFollowRangeReduction == 0) return;

        AttributeInstance inst = mob.m_21051_(Attributes.f_22277_);
        if (inst == null) return;

        if (inst.m_22111_(BLINDNESS_FOLLOW_RANGE_UUID) != null) {
            inst.m_22120_(BLINDNESS_FOLLOW_RANGE_UUID);
        }
    }

    @SubscribeEvent
    public static void onEffectExpired(MobEffectEvent.Expired event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        if (!(event.getEntity() instanceof Mob mob)) return;

        MobEffectInstance instEff = event.getEffectInstance();
        if (instEff == null || instEff.m_19544_() != MobEffects.f_19610_) return;

        if (Config.BlindnessFollowRangeReduction == 0) return;

        AttributeInstance inst = mob.m_21051_(Attributes.f_22277_);
        if (inst == null) return;

        if (inst.m_22111_(BLINDNESS_FOLLOW_RANGE_UUID) != null) {
            inst.m_22120_(BLINDNESS_FOLLOW_RANGE_UUID);
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        if (!(event.getEntity() instanceof Mob mob)) return;

        if (Config.BlindnessFollowRangeReduction == 0) return;

        AttributeInstance inst = mob.m_21051_(Attributes.f_22277_);
        if (inst == null) return;

        // Covers a mob that joins the level while already carrying the effect. The UUID check
        // keeps a modifier it already has from being added twice.
        boolean hasBlind = mob.m_21023_(MobEffects.f_19610_);
        if (hasBlind && inst.m_22111_(BLINDNESS_FOLLOW_RANGE_UUID) == null) {
            inst.m_22118_(new AttributeModifier(
                    BLINDNESS_FOLLOW_RANGE_UUID,
                    "Blindness follow range reduction",
                    -Config.BlindnessFollowRangeReduction,
                    AttributeModifier.Operation.MULTIPLY_BASE
            ));
        }
    }
}
