// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.*;

public record BlockState(VoxelShape outline) {
    public static final BlockState AIR = new BlockState(Shapes.m_83040_());

    public boolean m_60795_() { return this == AIR; }
    /**
     * Ignores level, position and context.
     */
    public VoxelShape m_60651_(Level level, BlockPos pos, CollisionContext context) { return outline; }
}
