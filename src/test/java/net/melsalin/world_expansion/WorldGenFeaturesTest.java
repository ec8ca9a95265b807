/*
 * Places world_expansion configured features at 0 0 0 and checks three things: the boolean each
 * placement returns, the blocks it leaves, and the lines it adds to level.events, one per placed
 * structure template. Each test gets the level of a newly built server, so nothing carries over
 * between tests. Most tests lay a floor with ground before calling place.
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.fml.ModLoader;

class WorldGenFeaturesTest {
	private ServerLevel level;

	@BeforeEach
	void loadWorld() {
		ModLoader.load();
		level = new MinecraftServer().m_129783_();
	}

	/**
	 * Covers x and z from -1 to 12, a 14 by 14 square, with top at y -1 and under at y -2, so a
	 * feature placed at 0 0 0 stands on top. Each call overwrites the same square, so only the
	 * latest floor counts.
	 */
	private void ground(Block top, Block under) {
		for (int x = -1; x <= 12; x++)
			for (int z = -1; z <= 12; z++) {
				level.m_7731_(new BlockPos(x, -1, z), top.m_49966_(), 3);
				level.m_7731_(new BlockPos(x, -2, z), under.m_49966_(), 3);
			}
	}

	/**
	 * Loads world_expansion:<feature> and places it at 0 0 0 with the level's f_46441_ random,
	 * returning its success flag.
	 */
	private boolean place(String feature) {
		return ConfiguredFeature.load(new ResourceLocation("world_expansion", feature)).m_224953_(level, level.f_46441_, new BlockPos(0, 0, 0));
	}

	@Test
	void baobabGeneratesOnGrassOverDirt() {
		ground(Blocks.f_50440_, Blocks.f_50493_);
		assertTrue(place("baobab_2"));
		assertEquals(List.of("structure world_expansion:baobab2 at 0 0 0 rotation NONE mirror NONE"), level.events);
		// ground put Blocks.f_50440_ at 11 -1 11, so this holds only if the placement replaced it.
		assertEquals(Blocks.f_50493_, level.m_8055_(new BlockPos(11, -1, 11)).m_60734_());
	}

	@Test
	void multicoloredAstilbaGeneratesAtTheOrigin() {
		// Tries up to 100 placements and stops at the first that returns true, so the test fails
		// only when all 100 fail.
		assertTrue(IntStream.range(0, 100).anyMatch(attempt -> place("astilba_multicolored")));
		assertEquals(WorldExpansionModBlocks.ASTILBA_MULTICOLORED.get(), level.m_8055_(new BlockPos(0, 0, 0)).m_60734_());
	}

	@Test
	void oneColumnOfWrongGroundStopsAStructure() {
		ground(Blocks.f_50440_, Blocks.f_50493_);
		// One changed top block at the far corner of the square must be enough to make the
		// placement fail with no event.
		level.m_7731_(new BlockPos(11, -1, 11), Blocks.f_50069_.m_49966_(), 3);
		assertFalse(place("baobab_2"));
		assertEquals(List.of(), level.events);
	}

	@Test
	void structuresRejectOtherGround() {
		ground(Blocks.f_50352_, Blocks.f_50352_);
		assertFalse(place("mud_ruin_1_desert"));
		ground(Blocks.f_49992_, Blocks.f_49992_);
		assertFalse(place("mud_ruin_1_savanna"));
		ground(Blocks.f_50093_, Blocks.f_50493_);
		assertFalse(place("halloween_dark_oak_scarecrow_0"));
		ground(Blocks.f_50440_, Blocks.f_50493_);
		assertFalse(place("halloween_oak_scarecrow_0"));
		assertEquals(List.of(), level.events);
	}

	@Test
	void everyStructureFeaturePlacesItsTemplateOnItsGround() {
		Map<String, String> templates = Map.ofEntries(Map.entry("baobab_3", "baobab3"), Map.entry("baobab_4", "baobab4"), Map.entry("baobab_5", "baobab5"),
				Map.entry("baobab_6", "baobab6"), Map.entry("baobab_7", "baobab7"), Map.entry("baobab_8", "baobab8"), Map.entry("baobab_9", "baobab9"),
				Map.entry("dark_oak", "dark_oak"), Map.entry("dry_baobab_1", "dry_baobab1"), Map.entry("mud_ruin_1_savanna", "mud_ruin1"),
				Map.entry("halloween_dark_oak_scarecrow_0", "halloween_dark_oak_scarecrow0"), Map.entry("mud_ruin_1_badlands", "mud_ruin1"),
				Map.entry("mud_ruin_1_desert", "mud_ruin1"), Map.entry("halloween_oak_scarecrow_0", "halloween_oak_scarecrow0"));
		templates.forEach((feature, template) -> {
			// The default floor is laid first, and the checks below overwrite it: for example,
			// mud_ruin_1_desert gets Blocks.f_49992_ on both layers.
			ground(Blocks.f_50440_, Blocks.f_50493_);
			if (feature.endsWith("badlands"))
				ground(Blocks.f_50352_, Blocks.f_50352_);
			if (feature.endsWith("desert"))
				ground(Blocks.f_49992_, Blocks.f_49992_);
			if (feature.startsWith("halloween_oak"))
				ground(Blocks.f_50093_, Blocks.f_50493_);
			assertTrue(place(feature), feature);
			// After placement, the top and under blocks of the origin column must match, so on the
			// default floor the placement must have changed at least one of them.
			assertEquals(level.m_8055_(new BlockPos(0, -2, 0)).m_60734_(), level.m_8055_(new BlockPos(0, -1, 0)).m_60734_(), feature);
			// Only the last event is checked, because events keep growing across the loop in the
			// same level.
			assertEquals("structure world_expansion:" + template + " at 0 0 0 rotation NONE mirror NONE", level.events.get(level.events.size() - 1));
		});
	}
}
