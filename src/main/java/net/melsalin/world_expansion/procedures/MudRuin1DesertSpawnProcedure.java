/*
 * Decides whether a 7 by 7 footprint whose corner is at (x, z) can take a structure, and if it
 * can, reworks the ground under it. A first sweep goes along X, then row by row along Z. It stops
 * at the first column where the block at y lacks the air tag, the block at y - 1 lacks the desert
 * top-soil tag, or the block at y - 2 lacks the desert under-soil tag. Only if every column passes
 * does a second sweep write the UnderSoil block at y - 1, so a failing footprint returns false
 * with no block changed.
 */
package net.melsalin.world_expansion.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MudRuin1DesertSpawnProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z) {

		ItemStack UnderSoil = ItemStack.f_41583_;

		ItemStack Air = ItemStack.f_41583_;

		ItemStack TopSoil = ItemStack.f_41583_;

		String AirTagName = "";
		String TopSoilTagName = "";
		String UnderSoilTagName = "";

		boolean EnableSoilReplacement = false;

		boolean DontSpawnStructure = false;

		boolean EnableTagSupport = false;

		double StartX = 0;

		double PositionZ = 0;

		double PositionOffsetZ = 0;

		double PositionOffsetY = 0;

		double PositionOffsetX = 0;

		double StructureSizeZ = 0;

		double StructureSizeX = 0;

		double PositionX = 0;

		{
			// With both switches true, every test below takes its tag branch, and replacement also
			// requires air above the top soil.
			EnableSoilReplacement = true;
			EnableTagSupport = true;
			AirTagName = "forge:air_for_structures";
			TopSoilTagName = "forge:top_soil_for_structures_desert";
			UnderSoilTagName = "forge:under_soil_for_structures_desert";
		}
		// Each stack is turned back into a block through BlockItem, and falls back to the default
		// state of Blocks.f_50016_ when its item is not a BlockItem; UnderSoil is also the block
		// written during replacement.
		Air = new ItemStack(Blocks.f_50016_);
		TopSoil = new ItemStack(Blocks.f_49992_);
		UnderSoil = new ItemStack(Blocks.f_49992_);
		// Adding 0 keeps the caller's x and z as the corner, and PositionOffsetY stays 0, so the
		// tested heights are exactly y, y - 1 and y - 2.
		PositionOffsetX = (x) + 0;
		PositionOffsetZ = (z) + 0;
		// 7 by 7 gives 49 columns; for example x = 100, z = -40 covers x 100 to 106 and z -40 to
		// -34.
		StructureSizeX = 7;
		StructureSizeZ = 7;
		PositionX = 0;
		PositionZ = 0;
		StartX = PositionX;
		DontSpawnStructure = false;

		// Every column of the footprint needs air on top of top soil on top of under soil
		{
			for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
				for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
					if (EnableTagSupport) {
						// Tag names are lowercased with Locale.ENGLISH so the resulting tag id
						// does not depend on the default locale; the && chain reads y - 1 and y -
						// 2 only while the blocks above pass.
						if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
								.m_204336_(BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(Locale.ENGLISH))))
								&& world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))
								&& world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 2) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_204336_(BlockTags.create(new ResourceLocation(UnderSoilTagName.toLowerCase(Locale.ENGLISH))))) {
							DontSpawnStructure = false;
							PositionX += 1;
						} else {
							// Setting the flag before breaking lets the test after the inner loop
							// also leave the Z loop, so no later row is read.
							DontSpawnStructure = true;
							break;
						}
					} else {
						// Here blocks are compared by type only, so differences in block-state
						// properties do not fail a column.
						if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
								.m_60734_() == (Air.m_41720_() instanceof BlockItem _bs ? _bs.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()
								&& world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bs ? _bs.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
												.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 2) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_60734_() == (UnderSoil.m_41720_() instanceof BlockItem _bs ? _bs.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
												.m_60734_()) {
							DontSpawnStructure = false;
							PositionX += 1;
						} else {
							DontSpawnStructure = true;
							break;
						}
					}
				}
				if (DontSpawnStructure)
					break;
				PositionX = StartX;
				PositionZ += 1;
			}
		}
		if (!DontSpawnStructure) {
			// A full check sweep leaves PositionZ at 7, so both counters are rewound before the
			// second sweep reuses them.
			PositionX = 0;
			PositionZ = 0;
			// Turn top soil into under soil across the footprint
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					// With replacement enabled, a column is rewritten only when its y - 1 block is
					// top soil and its y block is air; the other branches drop the air test.
					if (EnableSoilReplacement) {
						if (EnableTagSupport) {
							if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
									.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))) {
								if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_204336_(BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(Locale.ENGLISH))))) {
									// The top-soil block at y - 1 is overwritten with UnderSoil's
									// block, passing 3 as the flags argument.
									world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)),
											UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
								}
							}
						} else {
							if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
									.m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) {
								if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
										.m_60734_() == (Air.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
												.m_60734_()) {
									world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)),
											UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					} else if (EnableTagSupport) {
						if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
								.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))) {
							world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)),
									UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
						}
					} else {
						if (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)))
								.m_60734_() == (TopSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) {
							world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1) + PositionOffsetY, (PositionOffsetZ + PositionZ)),
									UnderSoil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_(), 3);
						}
					}
					// Nothing breaks out of this sweep, so X advances for every column whether or
					// not it was rewritten.
					PositionX += 1;
				}
				PositionX = StartX;
				PositionZ += 1;
			}
			return true;
		} else {
			// Reached when any column failed the check, before the world was touched.
			return false;
		}
	}
}
