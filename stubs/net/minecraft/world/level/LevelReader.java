// Stand-in for Minecraft 1.20.1: read access to a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
	BlockState m_8055_(BlockPos pos);

	boolean m_5776_();
}
