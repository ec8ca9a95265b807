/*
 * Drives the tumbleweed's m_213898_ by hand on a 5 by 5 floor at y 0, with the tumbleweed at
 * (0,1,0), after writing a Wind value into the saved data. A West wind moves it one block to +x.
 * Depending on the blocks placed ahead, it lands at y 0 or climbs to y 2. With no wind, or with
 * both spaces ahead filled, it stays where it is.
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

class TumbleweedTest {
	private ServerLevel level;
	private Block tumbleweed;

	@BeforeEach
	void loadWorld() {
		ModLoader.load();
		level = new MinecraftServer().m_129783_();
		tumbleweed = WorldExpansionModBlocks.TUMBLEWEED.get();
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 1, 0), tumbleweed.m_49966_(), 3);
	}

	private void randomTick(String wind) {
		if (wind != null)
			level.m_8895_().edit("world_expansion_mapvars", "Wind", wind);
		tumbleweed.m_213898_(tumbleweed.m_49966_(), level, new BlockPos(0, 1, 0), level.f_46441_);
	}

	private void assertTumbleweedOnlyAt(BlockPos pos) {
		// Checks the start and the three candidate targets at x 1: one lower, level, and one
		// higher. The tumbleweed must be at exactly one of them, so a move that leaves a copy
		// behind fails.
		for (BlockPos at : new BlockPos[]{new BlockPos(0, 1, 0), new BlockPos(1, 0, 0), new BlockPos(1, 1, 0), new BlockPos(1, 2, 0)})
			assertEquals(at.equals(pos), level.m_8055_(at).m_60734_() == tumbleweed, at.toString());
	}

	@Test
	void westWindMovesItOneBlockEast() {
		randomTick("West");
		assertTumbleweedOnlyAt(new BlockPos(1, 1, 0));
	}

	@Test
	void fallsBackToOneLowerThenOneHigher() {
		// (1,0,0) gets f_50016_ with f_50069_ under it, which turns the landing spot into y 0.
		level.m_7731_(new BlockPos(1, 0, 0), Blocks.f_50016_.m_49966_(), 3);
		level.m_7731_(new BlockPos(1, -1, 0), Blocks.f_50069_.m_49966_(), 3);
		randomTick("West");
		assertTumbleweedOnlyAt(new BlockPos(1, 0, 0));

		// Rebuilds the floor and tumbleweed before the second case.
		loadWorld();
		// Filling (1,1,0) sends it up to (1,2,0).
		level.m_7731_(new BlockPos(1, 1, 0), Blocks.f_50069_.m_49966_(), 3);
		randomTick("West");
		assertTumbleweedOnlyAt(new BlockPos(1, 2, 0));
	}

	@Test
	void staysWhenBlockedOrWithoutWind() {
		// null skips the edit, so this relies on an unset wind meaning no move.
		randomTick(null);
		assertTumbleweedOnlyAt(new BlockPos(0, 1, 0));

		level.m_7731_(new BlockPos(1, 1, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(1, 2, 0), Blocks.f_50069_.m_49966_(), 3);
		randomTick("West");
		// Only the start is checked here; nothing is asserted about the positions ahead.
		assertEquals(tumbleweed, level.m_8055_(new BlockPos(0, 1, 0)).m_60734_());
	}
}
