/*
 * Loads the mod once, puts a mob and a player in one level, then prints whether the mob holds the
 * player as its target at 15 and at 5 blocks, the mob's follow range after effect f_19610_, and
 * each queued inter-mod message.
 */
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
    public static void main(String[] args) throws Exception {
        FMLJavaModLoadingContext.load("betterstealth");
        var level = new Level();
        var mob = new Mob();
        var player = new Player();
        mob.joinLevel(level);
        player.joinLevel(level);
        for (int distance : new int[] {15, 5}) {
            player.z = distance;
            mob.setTarget(player);
            // A cancelled change keeps the earlier target, so the second pass can print seen
            // because of the first.
            System.out.println("Player " + distance + " blocks away: " + (mob.m_5448_() == player ? "seen" : "lost"));
        }
        mob.addEffect(new MobEffectInstance(MobEffects.f_19610_));
        System.out.println("Blind mob's follow range: " + mob.m_21051_(Attributes.f_22277_).m_22135_());
        InterModComms.MESSAGES.forEach(m -> System.out.println(m.modId() + " <- " + m.method() + ": " + m.messageSupplier().get()));
    }
}
