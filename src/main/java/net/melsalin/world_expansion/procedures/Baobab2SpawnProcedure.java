package net.melsalin.world_expansion.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Baobab2SpawnProcedure {

	/**
	 * Checks a 12 by 12 footprint whose corner is (x, z) and only writes if every column passes.
	 * It returns true when it wrote and false when any column failed. With x = 100 and z = -40,
	 * the columns run from x 100 to 111 and z -40 to -29.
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
		double startX = 0;
		double relZ = 0;
		double baseZ = 0;
		double baseY = 0;
		double baseX = 0;
		double sizeZ = 0;
		double sizeX = 0;
		double relX = 0;
		// Tag mode is on, so the exact-block comparisons further down never run as configured.
		// Those comparisons use the blocks held by these stacks.
		EnableSoilReplacement = true;
		EnableTagSupport = true;
		// Tag names are lowercased with a fixed English locale, since resource locations must be
		// lowercase and default-locale casing can change letters.
		AirTagName = "forge:air_for_structures";
		TopSoilTagName = "forge:top_soil_for_structures";
		UnderSoilTagName = "forge:under_soil_for_structures";
		Air = new ItemStack(Blocks.f_50016_);
		TopSoil = new ItemStack(Blocks.f_50440_);
		UnderSoil = new ItemStack(Blocks.f_50493_);
		// X axis position of the structure
		baseX = x + 0;
		// Z axis position of the structure
		baseZ = z + 0;
		// Length of the pattern along the X axis
		sizeX = 12;
		// Length of the pattern along the Z axis
		sizeZ = 12;
		// X axis position of pixel
		relX = 0;
		// Z axis position of pixel
		relZ = 0;
		// Save the starting position of X
		startX = relX;
		DontSpawnStructure = false;
		{
			boolean _break = false;
			// The whole footprint is checked before anything is written, so a failing column
			// leaves the world untouched. A column passes when y, y - 1 and y - 2 match the air,
			// top-soil and under-soil tags, in that order.
			for (int index0 = 0; index0 < (int) (sizeZ); index0++) {
				for (int index1 = 0; index1 < (int) (sizeX); index1++) {
					if (EnableTagSupport) {
						if (world.m_8055_(BlockPos.m_274561_(baseX + relX, y + baseY, baseZ + relZ)).m_204336_(
								BlockTags.create(new ResourceLocation(AirTagName.toLowerCase(java.util.Locale.ENGLISH))))
								&& world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ)).m_204336_(BlockTags
										.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))
								&& world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 2) + baseY, baseZ + relZ)).m_204336_(BlockTags
										.create(new ResourceLocation(UnderSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
							DontSpawnStructure = false;
							// Offsets the X position by a set amount each pixel
							relX = relX + 1;
						} else {
							DontSpawnStructure = true;
							// The plain break leaves only the inner loop, so this flag makes the
							// outer loop stop too.
							_break = true;
							break;
						}
					} else {
						if (world.m_8055_(BlockPos.m_274561_(baseX + relX, y + baseY, baseZ + relZ))
								.m_60734_() == (((Air.m_41720_() instanceof BlockItem _bi0) ? _bi0.m_40614_() : Blocks.f_50016_)
										.m_49966_()).m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ))
										.m_60734_() == (((TopSoil.m_41720_() instanceof BlockItem _bi1) ? _bi1.m_40614_() : Blocks.f_50016_)
												.m_49966_()).m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 2) + baseY, baseZ + relZ)).m_60734_() == (((UnderSoil
										.m_41720_() instanceof BlockItem _bi2) ? _bi2.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()) {
							DontSpawnStructure = false;
							// Offsets the X position by a set amount each pixel
							relX = relX + 1;
						} else {
							DontSpawnStructure = true;
							_break = true;
							break;
						}
					}
				}
				// Reaching past this check means every column in the row passed, because relX only
				// advances on success.
				if (_break)
					break;
				// Resets the X offset for each new Z layer
				relX = startX;
				// Offsets the Z position by a set amount on each layer
				relZ = relZ + 1;
			}
		}
		// baseY stays 0, so all reads and writes sit at y, y - 1 and y - 2.
		if (!DontSpawnStructure) {
			// Reset X and Z offset before applying the pattern
			relX = 0;
			relZ = 0;
			{
				for (int index2 = 0; index2 < (int) (sizeZ); index2++) {
					for (int index3 = 0; index3 < (int) (sizeX); index3++) {
						if (EnableSoilReplacement) {
							if (EnableTagSupport) {
								// Each column is checked again at write time. Columns whose
								// top-soil or air no longer matches are skipped rather than
								// failing the placement.
								if (world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ)).m_204336_(BlockTags
										.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))
										&& world.m_8055_(BlockPos.m_274561_(baseX + relX, y + baseY, baseZ + relZ)).m_204336_(BlockTags
												.create(new ResourceLocation(AirTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
									world.m_7731_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ),
											(((UnderSoil.m_41720_() instanceof BlockItem _blkItem0) ? _blkItem0.m_40614_() : Blocks.f_50016_)
													.m_49966_()),
											3);
								}
							} else {
								if (world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ)).m_60734_() == (((TopSoil
										.m_41720_() instanceof BlockItem _bi5) ? _bi5.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()
										&& world.m_8055_(BlockPos.m_274561_(baseX + relX, y + baseY, baseZ + relZ)).m_60734_() == (((Air
												.m_41720_() instanceof BlockItem _bi6) ? _bi6.m_40614_() : Blocks.f_50016_).m_49966_())
														.m_60734_()) {
									world.m_7731_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ),
											(((UnderSoil.m_41720_() instanceof BlockItem _blkItem1) ? _blkItem1.m_40614_() : Blocks.f_50016_)
													.m_49966_()),
											3);
								}
							}
						} else {
							if (EnableTagSupport) {
								if (world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ)).m_204336_(BlockTags
										.create(new ResourceLocation(TopSoilTagName.toLowerCase(java.util.Locale.ENGLISH))))) {
									world.m_7731_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ),
											(((UnderSoil.m_41720_() instanceof BlockItem _blkItem2) ? _blkItem2.m_40614_() : Blocks.f_50016_)
													.m_49966_()),
											3);
								}
							} else {
								if (world.m_8055_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ)).m_60734_() == (((TopSoil
										.m_41720_() instanceof BlockItem _bi8) ? _bi8.m_40614_() : Blocks.f_50016_).m_49966_()).m_60734_()) {
									world.m_7731_(BlockPos.m_274561_(baseX + relX, (y - 1) + baseY, baseZ + relZ),
											(((UnderSoil.m_41720_() instanceof BlockItem _blkItem3) ? _blkItem3.m_40614_() : Blocks.f_50016_)
													.m_49966_()),
											3);
								}
							}
						}
						// Increase to offset the X position a set amount on each pixel
						relX = relX + 1;
					}
					// Resets the X offset for each new Z layer
					relX = startX;
					// Increase to offset the Z position a set amount on each layer
					relZ = relZ + 1;
				}
			}
			return true;
		} else {
			return false;
		}
	}
}
