// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public boolean clientSide;
    /**
     * Unset positions read as air; there are no chunks here.
     */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean m_5776_() { return clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
}
