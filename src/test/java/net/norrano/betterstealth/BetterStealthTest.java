/*
 * Checks the mod against the classes under stubs, with a new level, mob and player per test and
 * the mod loaded once for the class. A player counts as seen when the target-change event comes
 * back not cancelled. The static bus, registries and message list carry over between tests.
 */
package net.norrano.betterstealth;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.norrano.betterstealth.attribute.ModAttributes;
import net.norrano.betterstealth.enchantment.ModEnchantments;
import org.junit.jupiter.api.*;

// The mob looks along +z and sees a standing player within 11.2 blocks.
class BetterStealthTest {
    /**
     * JUnit builds a new instance per test, after load, so this player already holds the stealth
     * attribute.
     */
    final Level level = new Level();
    final Mob mob = new Mob();
    final Player player = new Player();

    {
        mob.joinLevel(level);
        player.joinLevel(level);
    }

    @BeforeAll
    static void load() throws Exception {
        FMLJavaModLoadingContext.load("betterstealth");
    }

    /**
     * Posts the event directly, which leaves the mob's stored target as it was; with x at 0, the
     * distance is just z.
     */
    boolean seenAt(double z) {
        player.z = z;
        return !MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(mob, player)).canceled;
    }

    void wear(int level) {
        var stack = new ItemStack();
        stack.enchantments.put(ModEnchantments.STEALTH.get(), level);
        player.armor.add(stack);
    }

    void cover(int z, int... heights) {
        for (int y : heights) level.blocks.put(new BlockPos(0, y, z), new BlockState(new VoxelShape()));
    }

    @Test
    void mobLosesPlayerOutsideTheShrunkenRadius() {
        // 11.2 is the default follow range of 16 cut by Config's 0.3 idle share; a sprinting
        // player is still seen at 5.
        assertTrue(seenAt(5));
        assertFalse(seenAt(15));
        player.sprinting = true;
        assertTrue(seenAt(5));
        player.sprinting = false;
        player.crouching = true;
        wear(4);
        cover(-5, 0, 1);
        // Behind the mob, crouched, wearing level 4 stealth and under two-block cover, the player
        // is lost even at 5.
        assertFalse(seenAt(-5));
    }

    @Test
    void fullRangeForGlowingAttackerTargetClientAndNonPlayer() {
        mob.lastHurtBy = player;
        assertTrue(seenAt(15));
        mob.lastHurtBy = null;
        player.z = 5;
        // Once the player has become the target at 5, the same player stays allowed at 15.
        mob.setTarget(player);
        assertTrue(seenAt(15));
        Mob other = new Mob();
        other.z = 15;
        mob.setTarget(other);
        assertSame(other, mob.m_5448_());
        level.clientSide = true;
        // Neither a client-side level nor effect f_19619_ on the player blocks the player at 15.
        assertTrue(seenAt(15));
        level.clientSide = false;
        player.addEffect(new MobEffectInstance(MobEffects.f_19619_));
        assertTrue(seenAt(15));
    }

    @Test
    void stealthAttributeShrinksRadiusToCapThenFloor() {
        var stealth = player.m_21051_(ModAttributes.STEALTH.get());
        assertEquals(0, stealth.m_22135_());
        stealth.base = 0.5;
        assertFalse(seenAt(10));
        stealth.base = 1;
        // These bounds fit Config's 0.8 cap and 4-block floor: 16 × 0.2 = 3.2 is lifted to 4,
        // while a range of 40 gives 40 × 0.2 = 8.
        assertTrue(seenAt(3.9));
        assertFalse(seenAt(4.1));
        mob.m_21051_(Attributes.f_22277_).base = 40;
        assertTrue(seenAt(7.9));
    }

    @Test
    void coverBesideAndEnchantmentLevelsShrinkTheRadius() {
        // A single block at height 0 is not cover, but blocks at heights 0 and 1 together are.
        cover(10, 0);
        assertTrue(seenAt(10));
        cover(10, 1);
        assertFalse(seenAt(10));
        player.x = 10;
        assertFalse(seenAt(0));
        player.x = 0;
        // One level-2 stack still lets 9.5 be seen, and a second such stack loses it.
        wear(2);
        assertTrue(seenAt(9.5));
        wear(2);
        assertFalse(seenAt(9.5));
    }

    @Test
    void blindnessHalvesFollowRangeUntilItEnds() {
        var range = mob.m_21051_(Attributes.f_22277_);
        var blindness = new MobEffectInstance(MobEffects.f_19610_);
        mob.addEffect(blindness);
        // The second add must not cut again: 8 is the default 16 less Config's 0.5.
        mob.addEffect(blindness);
        assertEquals(8, range.m_22135_());
        mob.endEffect(MobEffects.f_19610_, false);
        assertEquals(16, range.m_22135_());
        mob.addEffect(blindness);
        mob.endEffect(MobEffects.f_19610_, true);
        assertEquals(16, range.m_22135_());
        // Putting the effect straight into the map posts no event, so only the join event below
        // can reapply the cut.
        mob.effects.put(MobEffects.f_19610_, blindness);
        mob.joinLevel(level);
        assertEquals(8, range.m_22135_());
    }

    @Test
    void otherEffectsAndTheClientSideLeaveFollowRangeAlone() {
        mob.addEffect(new MobEffectInstance(new MobEffect()));
        level.clientSide = true;
        mob.addEffect(new MobEffectInstance(MobEffects.f_19610_));
        assertEquals(16, mob.m_21051_(Attributes.f_22277_).m_22135_());
    }

    @Test
    void stealthEnchantmentLevelsCostsAndExclusions() {
        var stealth = ModEnchantments.STEALTH.get();
        assertSame(stealth, ForgeRegistries.ENCHANTMENTS.get("betterstealth:stealth"));
        // Expected max level and costs, all different from the stub base values 1, 11, 16, 41 and
        // 46.
        assertArrayEquals(new int[] {4, 1, 12, 34, 45},
                new int[] {stealth.m_6586_(), stealth.m_6183_(1), stealth.m_6175_(1), stealth.m_6183_(4), stealth.m_6175_(4)});
        for (var type : ProtectionEnchantment.Type.values()) {
            // Only the FALL protection is expected to be compatible.
            assertEquals(type == ProtectionEnchantment.Type.FALL, stealth.isCompatibleWith(new ProtectionEnchantment(type)));
        }
        assertTrue(stealth.isCompatibleWith(new Enchantment(null, null, null) {}));
    }

    @Test
    void hardCapMessageGoesToApotheosis() {
        // Index 0 holds only while nothing else is sent first, since the list is static.
        var message = InterModComms.MESSAGES.get(0);
        assertEquals("apotheosis set_ench_hard_cap", message.modId() + " " + message.method());
        assertEquals(new EnchantmentInstance(ModEnchantments.STEALTH.get(), 4), message.messageSupplier().get());
    }
}
