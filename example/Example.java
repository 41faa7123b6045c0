import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.*;

// Plays the game's part: loads the mod, lets a mob pick a standing player as target at two distances,
// blinds the mob, and reads what the mod sent to apotheosis.
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load("betterstealth");
        Level level = new Level();
        Mob mob = new Mob();
        Player player = new Player();
        mob.joinLevel(level);
        player.joinLevel(level);
        for (int distance : new int[] {5, 15}) {
            player.z = distance;
            mob.setTarget(null);
            mob.setTarget(player);
            System.out.println("Player " + distance + " blocks away: " + (mob.m_5448_() == player ? "seen" : "lost"));
        }
        mob.addEffect(new MobEffectInstance(MobEffects.f_19610_));
        System.out.println("Blind mob's follow range: " + mob.m_21051_(Attributes.f_22277_).m_22135_());
        for (InterModComms.IMCMessage m : InterModComms.MESSAGES) {
            EnchantmentInstance cap = (EnchantmentInstance) m.messageSupplier().get();
            System.out.println(m.modId() + " <- " + m.method() + ": " + cap.enchantment().getClass().getSimpleName() + " " + cap.level());
        }
    }
}
