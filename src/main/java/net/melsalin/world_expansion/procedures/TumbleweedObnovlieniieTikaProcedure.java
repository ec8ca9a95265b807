/*
 * Moves a tumbleweed block one step with the world's wind, which is read as a string from the
 * shared WorldExpansionModVariables.MapVariables of the given world. Each of the four recognised
 * Wind values sets a horizontal offset, and three cells at that offset are tried in turn, with dy
 * 0, -1 and +1. A cell qualifies only if the tumbleweed's default state passes m_60710_ there and
 * the block already in that cell carries the forge:tumbleweed_replaceable tag. The first cell that
 * qualifies receives the tumbleweed, and the block at x, y, z is removed. Any other Wind value, or
 * no qualifying cell, leaves the world unchanged.
 */
package net.melsalin.world_expansion.procedures;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.melsalin.world_expansion.network.WorldExpansionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class TumbleweedObnovlieniieTikaProcedure {
	// Moves the tumbleweed one block downwind: same level first, then one lower, then one higher.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Wind names the side it blows from, so a South wind pushes toward -z. For example, from
		// (10, 64, 20) the cells tried are (10, 64, 19), then (10, 63, 19), then (10, 65, 19).
		if (WorldExpansionModVariables.MapVariables.get(world).Wind.equals("South")) {
			// Both tests must hold, so the tumbleweed can never overwrite a block outside the tag;
			// && skips the tag lookup when m_60710_ already fails.
			if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y, z - 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				// Placement always uses the default state, so no state of the moving block is
				// carried over to the new cell.
				world.m_7731_(BlockPos.m_274561_(x, y, z - 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				// The source is removed only in the branch that placed a copy, so a tumbleweed
				// that is blocked on all three cells stays where it is.
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y - 1, z - 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				// This downhill fallback is reached only when the level cell fails either test.
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z - 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y + 1, z - 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				// Uphill is the last choice; if it also fails, the South branch ends with no
				// change.
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z - 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		} else if (WorldExpansionModVariables.MapVariables.get(world).Wind.equals("North")) {
			if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y, z + 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x, y, z + 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y - 1, z + 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x, y - 1, z + 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x, y + 1, z + 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x, y + 1, z + 1), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		} else if (WorldExpansionModVariables.MapVariables.get(world).Wind.equals("West")) {
			// West steps to x + 1 with z unchanged; from (10, 64, 20) the level target is (11, 64,
			// 20). East, below, uses x - 1 with the same three heights and tests.
			if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x + 1, y, z))
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x + 1, y - 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y - 1, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x + 1, y + 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		} else if (WorldExpansionModVariables.MapVariables.get(world).Wind.equals("East")) {
			if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x - 1, y, z))
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x - 1, y, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x - 1, y - 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				world.m_7731_(BlockPos.m_274561_(x - 1, y - 1, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			} else if (WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_().m_60710_(world, BlockPos.m_274561_(x - 1, y + 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:tumbleweed_replaceable")))) {
				// This is the last fallback for East, climbing one block, and it is tried only
				// after the level and downhill cells fail.
				world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z), WorldExpansionModBlocks.TUMBLEWEED.get().m_49966_(), 3);
				world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			}
		}
	}
}
