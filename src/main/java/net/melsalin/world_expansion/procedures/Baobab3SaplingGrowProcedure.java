/*
 * Grows the mod's baobab sapling into the "baobab3" structure template, but only when the sapling
 * at x, y, z forms a 2x2 square with three more of the same block. After that check, execute scans
 * a box of 9 by 15 by 6 positions above the sapling layer for any block outside the forge:air tag.
 * If none is found, it loads the template from the server level and places it with one of twelve
 * rotation and mirror settings, picked at random. Each variant starts from one of four corners
 * around the saplings. All state is local to the call, so calls share nothing.
 */
package net.melsalin.world_expansion.procedures;

import java.util.Locale;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds only the static execute entry point and keeps no fields, so it can be called from anywhere
 * without setup.
 */
public class Baobab3SaplingGrowProcedure {
	/**
	 * Coordinates are doubles and give the sapling being grown. There is no return value: every
	 * effect is a block change made through world, and when the checks fail the call simply does
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sizeX = 0;
		double sizeY = 0;
		double sizeZ = 0;
		// Only the block of customSapling is ever compared, and it is replaced at the next
		// assignment before any use, so this starting value never reaches a check.
		BlockState customSapling = Blocks.f_50016_.m_49966_();
		String airTag = "";
		double integerizer = 0;
		double spaceCondition = 0;
		double offsetZ = 0;
		double variant = 0;
		double offsetX = 0;
		double ZOffsetCondition = 0;
		double XOffsetCondition = 0;
		double coorX = 0;
		double coorY = 0;
		double coorZ = 0;
		// The scan and the placement run only when world.m_5776_() returns false; otherwise the
		// method returns without touching the world.
		if (!world.m_5776_()) {
			customSapling = WorldExpansionModBlocks.BAOBAB_SAPLING.get().m_49966_();
			// With integerizer set to 1, these sizes give half extents of (9 - 1) / 2 = 4 along X
			// and (6 - 1) / 2 = 2.5 along Z. The scan uses sizeY - 1 = 15 layers, not all 16.
			sizeX = 9;
			sizeZ = 6;
			sizeY = 16;
			offsetZ = 1;
			offsetX = 1;
			ZOffsetCondition = 1;
			XOffsetCondition = 1;
			// The tag name is lowercased with Locale.ENGLISH before it is turned into a
			// ResourceLocation, so the server's default locale cannot change its letters.
			airTag = "forge:air";
			if (!airTag.isEmpty()) {
				// Grow only when the sapling is part of a 2x2 square of saplings
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == customSapling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == customSapling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == customSapling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == customSapling.m_60734_() && world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == customSapling.m_60734_())) {
					// spaceCondition works as a flag: 0 means clear so far and 1 means a blocking
					// block was found. It must start at 0, because every placement branch tests
					// it.
					spaceCondition = 0;
					integerizer = 1;
					// For x = 100, the scan starts at column 100 - 4 + 1 = 97 and covers 9 columns
					// up to 105.
					coorX = x - (sizeX - integerizer) / 2 + XOffsetCondition;
					// The scan starts one layer above the saplings, so the saplings themselves are
					// never tested against the air tag. It covers layers y + 1 through y + 15.
					coorY = y + 1;
					// Because sizeZ - 1 is odd, the Z start is fractional: z - 2.5 + 1 = z - 1.5.
					// It steps through six rows up to z + 3.5.
					coorZ = z - (sizeZ - integerizer) / 2 + ZOffsetCondition;
					// Every block in the volume above the saplings must be air
					for (int index0 = 0; index0 < (int) (sizeY - 1); index0++) {
						// The loop indices only count iterations. The actual position lives in
						// coorX, coorY and coorZ, which are advanced and reset by hand in Y, then
						// X, then Z order.
						for (int index1 = 0; index1 < (int) sizeX; index1++) {
							for (int index2 = 0; index2 < (int) sizeZ; index2++) {
								// The tag is rebuilt from airTag on every test. Any position whose
								// block is not in the tag marks the space as blocked.
								if (!world.m_8055_(BlockPos.m_274561_(coorX, coorY, coorZ)).m_204336_(BlockTags.create(new ResourceLocation((airTag).toLowerCase(Locale.ENGLISH))))) {
									spaceCondition = 1;
									// This break leaves only the Z loop. The flag checks after the
									// Z and X loops carry the exit outward, so no later position
									// is tested.
									break;
								}
								coorZ = coorZ + 1;
							}
							if (spaceCondition == 1) {
								break;
							}
							// After a full Z row, Z must return to the first row before X
							// advances. Without this reset, coorZ would keep climbing past the
							// box.
							coorZ = z - (sizeZ - integerizer) / 2 + ZOffsetCondition;
							coorX = coorX + 1;
						}
						if (spaceCondition == 1) {
							break;
						}
						// After a full layer, both X and Z go back to the starting corner and the
						// scan moves up one layer.
						coorZ = z - (sizeZ - integerizer) / 2 + ZOffsetCondition;
						coorX = x - (sizeX - integerizer) / 2 + XOffsetCondition;
						coorY = coorY + 1;
					}
					// Pick one of twelve rotation/mirror combinations for the tree
					variant = Mth.m_216271_(RandomSource.m_216327_(), 0, 11);
					// A variant is rolled even when the scan found a blocked position. Every
					// branch also requires spaceCondition != 1, so a blocked scan places nothing.
					if (spaceCondition != 1 && variant == 0) {
						if (world instanceof ServerLevel _servLevel) {
							// The template is looked up by the id world_expansion:baobab3. A null
							// result skips placement silently, and the saplings stay as they are.
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								// Variant 0 uses no rotation and no mirror. m_74392_ is given
								// false in every branch.
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false);
								// For variant 0, the start is (x - 4 + 1, y, z - 2.5 + 1) = (x -
								// 3, y, z - 1.5). Unlike the scan, this uses y itself, the sapling
								// layer.
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								// In every branch, boundingBoxPos uses the same expression as
								// startPos, so the two positions are always equal.
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								// The template is placed with the level's own random source
								// f_46441_ and the value 3, which is the same in all twelve
								// branches.
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 1) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false);
								// Variant 1 rotates clockwise by 90 degrees and flips the X half
								// extent to a plus sign: for x = 100 the start column is 100 + 4 +
								// 1 = 105, while Z stays at z - 1.5.
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 2) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false);
								// Variant 2 rotates by 180 degrees and starts at the opposite
								// corner from variant 0, at (x + 5, y, z + 3.5).
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 3) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false);
								// Variant 3 rotates counterclockwise by 90 degrees and starts at
								// (x - 3, y, z + 3.5).
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 4) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.FRONT_BACK).m_74392_(false);
								// Variant 4 mirrors FRONT_BACK without rotation and uses the same
								// start corner as variant 1, (x + 5, y, z - 1.5).
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 5) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false);
								// Variant 5 mirrors LEFT_RIGHT without rotation and starts at (x -
								// 3, y, z + 3.5), the same corner as variant 3.
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 6) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.FRONT_BACK).m_74392_(false);
								// Variant 6 combines a clockwise 90-degree rotation with
								// FRONT_BACK and starts at (x + 5, y, z + 3.5).
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 7) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false);
								// Variant 7 combines a clockwise 90-degree rotation with
								// LEFT_RIGHT and starts at (x - 3, y, z - 1.5), the same corner as
								// variant 0.
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 8) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.FRONT_BACK).m_74392_(false);
								// Variant 8 combines a 180-degree rotation with FRONT_BACK and
								// starts at (x - 3, y, z + 3.5).
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 9) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false);
								// Variant 9 combines a 180-degree rotation with LEFT_RIGHT and
								// starts at (x + 5, y, z - 1.5).
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 10) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.FRONT_BACK).m_74392_(false);
								// Variant 10 combines a counterclockwise 90-degree rotation with
								// FRONT_BACK and starts at (x - 3, y, z - 1.5).
								BlockPos startPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x - (sizeX - integerizer) / 2 + offsetX, y, z - (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					} else if (spaceCondition != 1 && variant == 11) {
						if (world instanceof ServerLevel _servLevel) {
							StructureTemplate template = _servLevel.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab3"));
							if (template != null) {
								StructurePlaceSettings settings = new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false);
								// Variant 11 combines a counterclockwise 90-degree rotation with
								// LEFT_RIGHT and starts at (x + 5, y, z + 3.5). A variant value
								// outside 0 to 11 would match no branch and place nothing.
								BlockPos startPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								BlockPos boundingBoxPos = BlockPos.m_274561_(x + (sizeX - integerizer) / 2 + offsetX, y, z + (sizeZ - integerizer) / 2 + offsetZ);
								template.m_230328_(_servLevel, startPos, boundingBoxPos, settings, _servLevel.f_46441_, 3);
							}
						}
					}
				}
			}
		}
	}
}
