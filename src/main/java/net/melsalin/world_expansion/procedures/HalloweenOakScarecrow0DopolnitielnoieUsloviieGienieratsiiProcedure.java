/*
 * Decides whether a small structure may be placed at (x, y, z) and, if so, prepares the ground
 * under it. A first pass walks the columns of a 3-by-1 footprint starting at (x, z). Each column
 * needs the block at y to match Air, the block at y-1 to match TopSoil and the block at y-2 to
 * match UnderSoil. The first column that fails makes the method return false without touching the
 * world. Only when every column passes does a second pass overwrite the y-1 layer with the
 * UnderSoil block and return true.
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

public class HalloweenOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure {
	/**
	 * A false result means no block was changed. A true result means the world has already been
	 * edited. x and z give the footprint's corner, and y is the layer that must be open.
	 */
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
		// These assignments are the whole configuration, and the loops below read only these
		// locals. To change the footprint, the required blocks or the matching mode, edit these
		// lines.
		EnableSoilReplacement = true;
		EnableTagSupport = false;
		// The tag names are read only inside the EnableTagSupport branches, and this configuration
		// never enters them.
		AirTagName = "namespace:tag";
		TopSoilTagName = "namespace:tag";
		UnderSoilTagName = "namespace:tag";
		// If a stack's item is not a BlockItem, the comparisons fall back to the same block
		// constant that Air is built from. The three stacks must therefore hold block items to be
		// matched as intended.
		Air = new ItemStack(Blocks.f_50016_);
		TopSoil = new ItemStack(Blocks.f_50093_);
		UnderSoil = new ItemStack(Blocks.f_50493_);
		// PositionOffsetY stays 0, so the tested layers are exactly y, y-1 and y-2. PositionX and
		// PositionZ are offsets within the footprint and are added to these bases for every
		// lookup.
		PositionOffsetX = x + 0.0;
		PositionOffsetZ = z + 0.0;
		// With sizes 3 and 1, the checked columns are (x, z), (x+1, z) and (x+2, z). A size of 0
		// on either axis skips both loops, and the method returns true with nothing checked or
		// changed.
		StructureSizeX = 3;
		StructureSizeZ = 1;
		PositionX = 0.0;
		PositionZ = 0.0;
		// StartX lets each new Z row restart PositionX at the footprint's first column.
		StartX = PositionX;
		DontSpawnStructure = (false);
		// Every column of the footprint must have air over top soil over under soil
		for (int index0 = 0; index0 < (int) (StructureSizeZ); index0++) {
			for (int index1 = 0; index1 < (int) (StructureSizeX); index1++) {
				if (EnableTagSupport) {
					// A column passes when all three world blocks are in their tags. The tag names
					// are lower-cased with Locale.ENGLISH before they become ResourceLocations,
					// and && stops at the first tag that misses.
					if (!((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y + PositionOffsetY), (PositionOffsetZ + PositionZ))))
							.m_204336_(BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(Locale.ENGLISH))))
							&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))
							&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 2 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_204336_(BlockTags.create(new ResourceLocation(UnderSoilTagName.toLowerCase(Locale.ENGLISH)))))) {
						DontSpawnStructure = (true);
					} else {
						// A passing column clears the flag and moves on to the next X. The
						// continue skips the break below, so the X loop only ends early on a
						// failure.
						DontSpawnStructure = (false);
						PositionX = PositionX + 1;
						continue;
					}
				} else {
					// Both the world state and the configured block's default state (m_49966_) are
					// reduced with m_60734_ before ==, so the two sides are compared in the same
					// form.
					if (!((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y + PositionOffsetY), (PositionOffsetZ + PositionZ))))
							.m_60734_() == (((Air.m_41720_() instanceof BlockItem ? ((BlockItem) Air.m_41720_()).m_40614_() : Blocks.f_50016_))
									.m_49966_()).m_60734_()
							&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_60734_() == (((TopSoil.m_41720_() instanceof BlockItem ? ((BlockItem) TopSoil.m_41720_()).m_40614_()
											: Blocks.f_50016_)).m_49966_()).m_60734_()
							&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 2 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_60734_() == (((UnderSoil.m_41720_() instanceof BlockItem ? ((BlockItem) UnderSoil.m_41720_()).m_40614_()
											: Blocks.f_50016_)).m_49966_()).m_60734_())) {
						DontSpawnStructure = (true);
					} else {
						DontSpawnStructure = (false);
						PositionX = PositionX + 1;
						continue;
					}
				}
				// This is reached only after a failure, and it leaves the X loop with
				// DontSpawnStructure still true.
				break;
			}
			// The double negation is just DontSpawnStructure. A failure also stops the Z loop: a
			// wrong block under (x+1, z) means (x+2, z) is never read.
			if (!(!DontSpawnStructure)) {
				break;
			}
			// Move to the next Z row, starting again from its first X.
			PositionX = StartX;
			PositionZ = PositionZ + 1;
		}
		// Each passing column sets the flag back to false, so the flag is true here only when a
		// column failed.
		if (DontSpawnStructure) {
			return (false);
		} else {
			// The offsets are reset so that the second pass walks the same footprint from its
			// corner.
			PositionX = 0;
			PositionZ = 0;
			// Replace top soil under the footprint with under soil
			for (int index2 = 0; index2 < (int) (StructureSizeZ); index2++) {
				for (int index3 = 0; index3 < (int) (StructureSizeX); index3++) {
					// With replacement on, a column is rewritten only if y-1 still matches TopSoil
					// and y still matches Air. Every column passed that test in the first pass, so
					// with these settings all three y-1 blocks become the UnderSoil block.
					if (EnableSoilReplacement) {
						if (EnableTagSupport) {
							if ((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))
									&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y + PositionOffsetY), (PositionOffsetZ + PositionZ))))
											.m_204336_(
													BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(Locale.ENGLISH))))) {
								// The new state is the UnderSoil block's default state, with the
								// same non-BlockItem fallback as the checks. The y-2 layer is
								// never written.
								world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ)),
										((UnderSoil.m_41720_() instanceof BlockItem ? ((BlockItem) UnderSoil.m_41720_()).m_40614_() : Blocks.f_50016_))
												.m_49966_(),
										3);
							}
						} else {
							if (((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_60734_() == (((TopSoil.m_41720_() instanceof BlockItem ? ((BlockItem) TopSoil.m_41720_()).m_40614_()
											: Blocks.f_50016_)).m_49966_()).m_60734_()
									&& (world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y + PositionOffsetY), (PositionOffsetZ + PositionZ))))
											.m_60734_() == (((Air.m_41720_() instanceof BlockItem ? ((BlockItem) Air.m_41720_()).m_40614_() : Blocks.f_50016_))
													.m_49966_()).m_60734_())) {
								world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ)),
										((UnderSoil.m_41720_() instanceof BlockItem ? ((BlockItem) UnderSoil.m_41720_()).m_40614_() : Blocks.f_50016_))
												.m_49966_(),
										3);
							}
						}
					} else {
						// With replacement off, the y-1 block is replaced whenever it matches
						// TopSoil, and the block above is not checked.
						if (EnableTagSupport) {
							if ((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_204336_(BlockTags.create(new ResourceLocation(TopSoilTagName.toLowerCase(Locale.ENGLISH))))) {
								world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ)),
										((UnderSoil.m_41720_() instanceof BlockItem ? ((BlockItem) UnderSoil.m_41720_()).m_40614_() : Blocks.f_50016_))
												.m_49966_(),
										3);
							}
						} else {
							if ((world.m_8055_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ))))
									.m_60734_() == (((TopSoil.m_41720_() instanceof BlockItem ? ((BlockItem) TopSoil.m_41720_()).m_40614_()
											: Blocks.f_50016_)).m_49966_()).m_60734_()) {
								world.m_7731_(BlockPos.m_274561_((PositionOffsetX + PositionX), (y - 1 + PositionOffsetY), (PositionOffsetZ + PositionZ)),
										((UnderSoil.m_41720_() instanceof BlockItem ? ((BlockItem) UnderSoil.m_41720_()).m_40614_() : Blocks.f_50016_))
												.m_49966_(),
										3);
							}
						}
					}
					// PositionX advances once per column whatever the branch, so this pass visits
					// every column, unlike the check pass.
					PositionX = PositionX + 1;
				}
				PositionX = StartX;
				PositionZ = PositionZ + 1;
			}
			// True tells the caller that the footprint passed and that its y-1 layer has been
			// rewritten.
			return (true);
		}
	}
}
