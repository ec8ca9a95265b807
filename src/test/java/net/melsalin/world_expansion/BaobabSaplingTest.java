/*
 * Grows baobabs on a flat 13 by 13 floor at y 0 with a sapling at (0,1,0), calling the sapling's
 * m_213898_ by hand with the level's random. One test expects a 2x2 square of saplings to produce
 * exactly one recorded placement, baobab1 or baobab3, at a position set by the chosen rotation and
 * mirror. The other expects nothing from a lone sapling or from a square with a block five above
 * it.
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

class BaobabSaplingTest {
	// which side of the saplings (x, z) each rotation/mirror variant of both grow procedures places the template on
	private static final Map<String, String> SIDES = Map.ofEntries(Map.entry("NONE NONE", "--"), Map.entry("CLOCKWISE_90 NONE", "+-"),
			Map.entry("CLOCKWISE_180 NONE", "++"), Map.entry("COUNTERCLOCKWISE_90 NONE", "-+"), Map.entry("NONE FRONT_BACK", "+-"),
			Map.entry("NONE LEFT_RIGHT", "-+"), Map.entry("CLOCKWISE_90 FRONT_BACK", "++"), Map.entry("CLOCKWISE_90 LEFT_RIGHT", "--"),
			Map.entry("CLOCKWISE_180 FRONT_BACK", "-+"), Map.entry("CLOCKWISE_180 LEFT_RIGHT", "+-"), Map.entry("COUNTERCLOCKWISE_90 FRONT_BACK", "--"),
			Map.entry("COUNTERCLOCKWISE_90 LEFT_RIGHT", "++"));
	private ServerLevel level;
	private Block sapling;

	@BeforeEach
	void loadWorld() {
		ModLoader.load();
		level = new MinecraftServer().m_129783_();
		sapling = WorldExpansionModBlocks.BAOBAB_SAPLING.get();
		// The floor spans x and z from -6 to 6, covering every expected placement corner from -4
		// to 5.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50493_.m_49966_(), 3);
		// squareOfSaplings adds the other three, completing the square over x and z 0 to 1 at y 1.
		level.m_7731_(new BlockPos(0, 1, 0), sapling.m_49966_(), 3);
	}

	private void squareOfSaplings() {
		level.m_7731_(new BlockPos(1, 1, 0), sapling.m_49966_(), 3);
		level.m_7731_(new BlockPos(0, 1, 1), sapling.m_49966_(), 3);
		level.m_7731_(new BlockPos(1, 1, 1), sapling.m_49966_(), 3);
	}

	private void randomTick() {
		// Only the sapling at (0,1,0) is ever ticked; the other three are never called.
		sapling.m_213898_(sapling.m_49966_(), level, new BlockPos(0, 1, 0), level.f_46441_);
	}

	@Test
	void squareOfSaplingsGrowsOneTree() {
		squareOfSaplings();
		randomTick();
		// Exactly one event means a single tick grows one tree, not one per sapling. The events
		// list is the failure message.
		assertEquals(1, level.events.size(), level.events.toString());
		// Group 1 is the template number, groups 2 and 3 the placement x and z, and groups 4 and 5
		// the rotation and mirror; y must be 1.
		Matcher placed = Pattern.compile("structure world_expansion:baobab([13]) at (-?\\d+) 1 (-?\\d+) rotation (\\w+) mirror (\\w+)").matcher(level.events.get(0));
		assertTrue(placed.matches(), level.events.get(0));
		// Example: CLOCKWISE_90 with NONE maps to "+-", so x is expected at 5, and z at -4 for
		// baobab1 or -2 for baobab3.
		String sides = SIDES.get(placed.group(4) + " " + placed.group(5));
		boolean baobab1 = placed.group(1).equals("1");
		// For x, the minus side is -4 for baobab1 and -3 for baobab3, and the plus side is 5 for
		// both.
		assertEquals(sides.charAt(0) == '-' ? (baobab1 ? -4 : -3) : 5, Integer.parseInt(placed.group(2)));
		// For z, the minus side is -4 or -2 and the plus side 5 or 3, for baobab1 and baobab3
		// respectively.
		assertEquals(sides.charAt(1) == '-' ? (baobab1 ? -4 : -2) : (baobab1 ? 5 : 3), Integer.parseInt(placed.group(3)));
	}

	@Test
	void growsNothingAloneOrWithoutRoom() {
		randomTick();
		assertEquals(0, level.events.size(), level.events.toString());

		squareOfSaplings();
		// A block at (0,6,0), five above the square, must stop growth. With eight coin flips, the
		// chance that every tick picks the same procedure is only 2 in 256.
		level.m_7731_(new BlockPos(0, 6, 0), Blocks.f_50069_.m_49966_(), 3);
		for (int tick = 0; tick < 8; tick++)
			randomTick();
		assertEquals(0, level.events.size(), level.events.toString());
	}
}
