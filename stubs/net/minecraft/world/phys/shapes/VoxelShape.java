// Minecraft stand-in: any shape but the shared empty one has volume.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    public boolean m_83281_() { return this == Shapes.EMPTY; }
}
