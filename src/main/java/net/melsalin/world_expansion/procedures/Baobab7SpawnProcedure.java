/*
 * Checks whether a footprint 7 blocks along X and 5 along Z, starting at (x, z), is free air over
 * top soil over under soil, and if so converts that top soil to under soil. The scan reads one
 * column at a time, finishing a row along X before moving on in Z, and gives up at the first
 * column that fails. The rewrite pass runs only after all 35 columns have passed. The boolean
 * returned tells the caller whether the footprint passed.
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

public class Baobab7SpawnProcedure {
	/**
	 * x and z give the footprint's first corner and y the level expected to be air. The doubles
	 * are turned into a BlockPos at every read and write.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		ItemStack UnderSoil_ItemID = ItemStack.f_41583_;
		ItemStack Air_ItemID = ItemStack.f_41583_;
		ItemStack TopSoil_ItemID = ItemStack.f_41583_;
		String Air_Tag = "";
		String TopSoil_Tag = "";
		String UnderSoil_Tag = "";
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
		// Both switches start out true, so tag membership decides each test, and each rewrite also
		// checks for air above the column.
		EnableSoilReplacement = true;
		EnableTagSupport = true;
		// Lowercasing with Locale.ENGLISH keeps these ids valid for ResourceLocation whatever the
		// default locale is.
		Air_Tag = "forge:air_for_structures";
		TopSoil_Tag = "forge:top_soil_for_structures";
		UnderSoil_Tag = "forge:under_soil_for_structures";
		// These stacks are used only by the block-identity tests. When the stack's item is not a
		// BlockItem, they fall back to the block Air_ItemID holds.
		Air_ItemID = new ItemStack(Blocks.f_50016_);
		TopSoil_ItemID = new ItemStack(Blocks.f_50440_);
		UnderSoil_ItemID = new ItemStack(Blocks.f_50493_);
		// The offsets 0..6 on X and 0..4 on Z give columns x..x+6 by z..z+4. PositionOffsetY is 0,
		// so the layers tested are y, y-1 and y-2.
		PositionOffsetX = x + 0;
		PositionOffsetZ = z + 0;
		StructureSizeX = 7;
		StructureSizeZ = 5;
		PositionX = 0;
		PositionZ = 0;
		StartX = PositionX;
		DontSpawnStructure = false;
		// Every column of the footprint needs air on top of top soil on top of under soil
		for (int index0 = 0; index0 < (int) StructureSizeZ; index0++) {
			for (int index1 = 0; index1 < (int) StructureSizeX; index1++) {
				if (EnableTagSupport == true) {
					if (((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(Air_Tag.toLowerCase(Locale.ENGLISH))))
							&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(TopSoil_Tag.toLowerCase(Locale.ENGLISH))))
							&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 2 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(UnderSoil_Tag.toLowerCase(Locale.ENGLISH))))) == false) {
						// Example: a failure at offset (2, 1) comes after the 7 columns of row 0
						// and 3 checks in row 1, 10 in all. This break and the one below then
						// return false with nothing written.
						DontSpawnStructure = true;
						break;
					} else {
						DontSpawnStructure = false;
						// The advance sits in the passing branch only, so a failing column breaks
						// before it moves.
						PositionX = PositionX + 1;
					}
				} else {
					// This test compares exact blocks rather than tags, so a different block in
					// the same tag is rejected.
					if (((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((Air_ItemID.m_41720_() instanceof BlockItem _bi17 ? _bi17.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()
							&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((TopSoil_ItemID.m_41720_() instanceof BlockItem _bi18 ? _bi18.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()
							&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 2 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((UnderSoil_ItemID.m_41720_() instanceof BlockItem _bi19 ? _bi19.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()) == false) {
						DontSpawnStructure = true;
						break;
					} else {
						DontSpawnStructure = false;
						PositionX = PositionX + 1;
					}
				}
			}
			// Needed because the inner break only leaves the current row, not the outer loop.
			if (DontSpawnStructure == true) {
				break;
			} else {
				PositionX = StartX;
				PositionZ = PositionZ + 1;
			}
		}
		// The rewrite waits until the full scan has passed, so no early failure leaves the ground
		// half changed.
		if (DontSpawnStructure == false) {
			PositionX = 0;
			PositionZ = 0;
			// Turn top soil in the footprint into under soil
			for (int index2 = 0; index2 < (int) StructureSizeZ; index2++) {
				for (int index3 = 0; index3 < (int) StructureSizeX; index3++) {
					if (EnableSoilReplacement == true) {
						if (EnableTagSupport == true) {
							if (((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(TopSoil_Tag.toLowerCase(Locale.ENGLISH))))
									&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(Air_Tag.toLowerCase(Locale.ENGLISH)))) == true)) {
								// Places the under-soil block's default state at y-1, with update
								// flag 3.
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ), (UnderSoil_ItemID.m_41720_() instanceof BlockItem _bi3 ? _bi3.m_40614_() : Blocks.f_50016_).m_49966_(), 3);
							}
						} else {
							if (((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((TopSoil_ItemID.m_41720_() instanceof BlockItem _bi4 ? _bi4.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()
									&& (world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((Air_ItemID.m_41720_() instanceof BlockItem _bi5 ? _bi5.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_())) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ), (UnderSoil_ItemID.m_41720_() instanceof BlockItem _bi6 ? _bi6.m_40614_() : Blocks.f_50016_).m_49966_(), 3);
							}
						}
					} else {
						if (EnableTagSupport == true) {
							// With replacement off, this path rewrites top soil even when there is
							// no air above it.
							if ((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_204336_(BlockTags.create(new ResourceLocation(TopSoil_Tag.toLowerCase(Locale.ENGLISH))))) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ), (UnderSoil_ItemID.m_41720_() instanceof BlockItem _bi7 ? _bi7.m_40614_() : Blocks.f_50016_).m_49966_(), 3);
							}
						} else {
							if ((world.m_8055_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ))).m_60734_() == ((TopSoil_ItemID.m_41720_() instanceof BlockItem _bi8 ? _bi8.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()) {
								world.m_7731_(BlockPos.m_274561_(PositionOffsetX + PositionX, y - 1 + PositionOffsetY, PositionOffsetZ + PositionZ), (UnderSoil_ItemID.m_41720_() instanceof BlockItem _bi9 ? _bi9.m_40614_() : Blocks.f_50016_).m_49966_(), 3);
							}
						}
					}
					// Here PositionX advances on every column, written or not, because the loop
					// visits the whole footprint.
					PositionX = PositionX + 1;
				}
				PositionX = StartX;
				PositionZ = PositionZ + 1;
			}
		}
		// True only when no column failed, which is also the only case in which blocks were
		// changed.
		return DontSpawnStructure == false;
	}
}
