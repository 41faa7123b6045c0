/*
 * Cancels a Mob's switch to a Player target when the player stands outside a detection radius. The
 * radius is the mob's Attributes.f_22277_ value times a coefficient. That coefficient is
 * multiplied together from the player's stealth attribute, stealth enchantment levels, m_20145_
 * state, movement, position beside or behind the mob's look, and block cover at feet and head.
 * Both the coefficient and the radius are clamped from below by Config values.
 */
package net.norrano.betterstealth.event;

import net.norrano.betterstealth.Config;
import net.norrano.betterstealth.attribute.ModAttributes;
import net.norrano.betterstealth.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "betterstealth")
public class LivingChangeTargetHandler {
    @SubscribeEvent
    @SuppressWarnings("unused")
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }

        if (!(event.getEntity() instanceof Mob mob)) return;
        if (!(event.getNewTarget() instanceof Player player)) return;

        // The mob is never filtered when it already targets this player, when the player has
        // MobEffects.f_19619_, or when the player equals mob.m_21188_().
        if (mob.m_5448_() == player) return;

        if (player.m_21023_(MobEffects.f_19619_)) return;

        if (mob.m_21188_() == player) return;

        AttributeInstance inst = mob.m_21051_(Attributes.f_22277_);
        if (inst == null) return;
        double baseRange = inst.m_22135_();

        double Coef = 1.0D;
        AttributeInstance stealthAttr = player.m_21051_(ModAttributes.STEALTH.get());
        if (stealthAttr != null) {
            Coef *= (1.0D - stealthAttr.m_22135_());
        }
        // Levels are summed over every item from m_6168_. With 0.05 per level and a sum of 7, this
        // multiplies by 0.65; a large enough sum drives the factor to zero or below, which only
        // the minCoef clamp undoes.
        int sumLvl = 0;
        for (ItemStack armorStack : player.m_6168_()) {
            sumLvl += armorStack.getEnchantmentLevel(ModEnchantments.STEALTH.get());
        }
        if (sumLvl > 0) {
            Coef *= (1.0D - (Config.StealthEnchantReductionPerLevel * sumLvl));
        }
        if (player.m_20145_()) {
            float armorCover = player.m_21207_();
            if (armorCover < 0.1F) armorCover = 0.1F;
            Coef *= (0.7D * armorCover);
        }
        boolean isOnGround = player.m_20096_();
        boolean notGliding = !player.m_21255_();
        boolean notSwimming = !player.m_6069_();
        boolean baseStableCheck = (isOnGround && notGliding && notSwimming);

        boolean isSprinting = player.m_20142_();
        boolean isCrouching = player.m_6047_();

        // Any nonzero difference between f_19787_ and f_19867_ counts as moving.
        boolean isMovingByCoord = (player.f_19787_ - player.f_19867_) != 0.0F;

        boolean isWalking = (baseStableCheck && !isSprinting && !isCrouching && isMovingByCoord);
        boolean isStanding = (baseStableCheck && !isSprinting && !isCrouching && !isMovingByCoord);
        // Crouching alone counts, even off the ground. Sprinting, or any other airborne
        // state, gets no movement factor.
        if (isWalking) {
            Coef *= (1.0D - Config.WalkingReductionPercent);
        } else if (isStanding || isCrouching) {
            Coef *= (1.0D - Config.IdleOrCrouchReductionPercent);
        }
        Vec3 mobLook = Vec3.m_82498_(mob.m_146909_(), mob.m_6080_()).m_82541_();
        Vec3 toPlyr = player.m_146892_().m_82546_(mob.m_146892_()).m_82541_();
        double dot = mobLook.m_82526_(toPlyr);
        // Player is beside or behind the mob's head direction
        if (dot < 1.0E-5) {
            Coef *= (1.0D - Config.BehindMobReductionPercent);
        }
        boolean bodyHasOutline = hasOutline(mob.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_());
        boolean headHasOutline = hasOutline(mob.m_9236_(), player.m_20185_(), player.m_20188_(), player.m_20189_());
        // Both samples must land in a block with a non-empty shape, so cover at only the feet or
        // only the head gives nothing.
        if (bodyHasOutline && headHasOutline) {
            Coef *= (1.0D - Config.GrassCoverReductionPercent);
        }
        double minCoef = 1.0D - Config.MaxDetectionReductionPercent;
        Coef = Math.max(Coef, minCoef);
        // Example: a range of 16 and a Coef of 0.56 give 8.96. A Coef of 0.02 with a maximum
        // reduction of 0.9 is raised to 0.1, giving 1.6, which a minimum radius of 2 lifts to 2.
        double detRadius = baseRange * Coef;
        detRadius = Math.max(detRadius, Config.MinDetectionRadiusBlocks);
        double distSqr = mob.m_20280_(player);
        // Squared distances avoid a square root. At 10 blocks, 100 exceeds 8.96² ≈ 80.3, so the
        // event is cancelled and the mob keeps its previous target.
        if (distSqr > detRadius * detRadius) {
            event.setCanceled(true);
        }
    }

    /**
     * Floors the coordinates to a block position. Returns true only when that block is not
     * m_60795_ and its shape from m_60651_, taken with CollisionContext.m_82749_(), is neither
     * m_83281_ nor the very object Shapes.m_83040_() returns, compared by reference.
     */
    public static boolean hasOutline(Level level, double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;

        VoxelShape shape = state.m_60651_(level, pos, CollisionContext.m_82749_());
        return !shape.m_83281_() && shape != Shapes.m_83040_();
    }
}
