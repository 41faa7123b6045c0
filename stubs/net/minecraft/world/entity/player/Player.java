// Minecraft stand-in: a Player has the attributes added for EntityType.PLAYER.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class Player extends LivingEntity {
    public Player() {
        for (var attribute : EntityType.f_20532_.attributes) attributes.put(attribute, new AttributeInstance(attribute));
    }
}
