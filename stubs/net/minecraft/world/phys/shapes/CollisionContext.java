// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

public class CollisionContext {
    public static CollisionContext m_82749_() { return new CollisionContext(); }
}
