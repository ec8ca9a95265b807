/*
 * Checks whether a 5 by 3 footprint that starts at (x, z) has the expected layering in every
 * column and, if so, rewrites the layer just under y before reporting success. The first double
 * loop walks the columns row by row along Z. In each column it tests the block at y against the
 * air tag, the block at y - 1 against the top-soil tag and the block at y - 2 against the
 * under-soil tag. The first column that fails sets DontSpawnStructure and ends both loops. Only if
 * no column failed does a second pass revisit the same columns and, where the top-soil and air
 * conditions still hold, pass UnderSoil's block state to the world at y - 1.
 */
package net.melsalin.world_expansion.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Baobab8SpawnProcedure {
	/**
	 * Returns true only after every column passed and the second pass ran. When it returns false,
	 * the first pass has only read blocks and nothing is written.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		double StartPositionX = 0;
		ItemStack UnderSoil = ItemStack.f_41583_;
		double PositionOffsetX = 0;
		double PositionZ = 0;
		double PositionOffsetZ = 0;
		ItemStack Air = ItemStack.f_41583_;
		ItemStack TopSoil = ItemStack.f_41583_;
		double PositionOffsetY = 0;
		double PositionX = 0;
		boolean EnableSoilReplacement = false;
		boolean DontSpawnStructure = false;
		double StructureSizeX = 0;
		String AirTagName = "";
		double StructureSizeZ = 0;
		boolean EnableTagSupport = false;
		String TopSoilTagName = "";
		String UnderSoilTagName = "";
		// Both flags are fixed to true here, so only the tag-based branches below run. The
		// exact-block comparisons and the branch without the air check are reached only if these
		// assignments change.
		EnableSoilReplacement = true;
		EnableTagSupport = true;
		AirTagName = "forge:air_for_structures";
		TopSoilTagName = "forge:top_soil_for_structures";
		UnderSoilTagName = "forge:under_soil_for_structures";
		// When a stack's item is not a BlockItem, the ternaries below fall back to the default
		// state of Blocks.f_50016_, the same block Air is built from.
		Air = new ItemStack(Blocks.f_50016_);
		TopSoil = new ItemStack(Blocks.f_50440_);
		UnderSoil = new ItemStack(Blocks.f_50493_);
		// Adding 0.0 keeps the anchor at x and z, and PositionOffsetY stays 0, so every check is
		// taken relative to y itself.
		PositionOffsetX = x + 0.0;
		PositionOffsetZ = z + 0.0;
		// With X = 5 and Z = 3 the scan covers 15 columns, from (x, z) to (x + 4, z + 2).
		StructureSizeX = 5;
		StructureSizeZ = 3;
		PositionX = 0;
		PositionZ = 0;
		StartPositionX = PositionX;
		DontSpawnStructure = false;
		// A break on a failed column leaves only the inner loop, so the flag test at the end of
		// each row is what stops the outer loop.
		for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				if (EnableTagSupport) {
					// All three tag tests must pass for a column to count. Because &&
					// short-circuits, the lower blocks are not read once a higher one fails. Each
					// tag name is lower-cased in the English locale before the ResourceLocation is
					// built.
					if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(java.util.Locale.ENGLISH))))
							&& world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))
							&& world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 2 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(UnderSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
						DontSpawnStructure = false;
					} else {
						DontSpawnStructure = true;
						break;
					}
				} else {
					if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (Air.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()
							&& world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()
							&& world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 2 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) {
						DontSpawnStructure = false;
					} else {
						DontSpawnStructure = true;
						break;
					}
				}
				// PositionX advances once per column and is reset to StartPositionX after each
				// row, while PositionZ advances once per row. For example, the third column of the
				// second row is checked at (x + 2, z + 1).
				PositionX = PositionX + 1;
			}
			if (DontSpawnStructure) {
				break;
			} else {
				PositionX = StartPositionX;
				PositionZ = PositionZ + 1;
			}
		}
		// The flag can only be false here if all 15 columns passed, because the first failure
		// leaves it true.
		if (DontSpawnStructure == false) {
			// Both positions are reset because the first pass left them at the far edge of the
			// footprint.
			PositionX = 0;
			PositionZ = 0;
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					if (EnableSoilReplacement) {
						if (EnableTagSupport) {
							// The air test is read again here rather than reused from the first
							// pass, so a column is rewritten only if both conditions still hold at
							// this moment.
							if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))
									&& world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ),
										UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
							}
						} else {
							if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_() && world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (Air.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ),
										UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
							}
						}
					} else {
						if (EnableTagSupport) {
							if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
								// Without soil replacement, this branch writes wherever the
								// top-soil tag matches and never looks at the block at y.
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ),
										UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
							}
						} else {
							if (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ)).m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
									.m_60734_()) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ),
										UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
					PositionX = PositionX + 1;
				}
				PositionX = StartPositionX;
				PositionZ = PositionZ + 1;
			}
			return true;
		} else {
			return false;
		}
	}
}
