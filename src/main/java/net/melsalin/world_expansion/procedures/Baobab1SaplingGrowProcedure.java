/*
 * Grows a baobab tree from a sapling by stamping the world_expansion:baobab1 structure template
 * into the level. The static execute method first requires the sapling at (x, y, z) to form a 2x2
 * square with three matching saplings. It then scans a 10 by 14 by 10 block volume starting one
 * block above the sapling and gives up if any block there lacks the forge:air tag. When the space
 * is clear, a random number picks one of twelve branches, and that branch places the template with
 * its own rotation, mirror and anchor corner.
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

public class Baobab1SaplingGrowProcedure {
	/**
	 * x, y, z are the sapling position as doubles; nothing is returned, so the only outcome is the
	 * template being placed into world or the world being left unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// dontSpawn becomes true as soon as the clearance scan finds a blocked position, and every
		// placement branch below requires it to be false.
		boolean dontSpawn = false;
		String airTag = "";
		BlockState customSappling = Blocks.f_50016_.m_49966_();
		double offset = 0;
		double rotation = 0;
		double structureOffsetX = 0;
		double structureOffsetZ = 0;
		double posX = 0;
		double sizeX = 0;
		double posY = 0;
		double posZ = 0;
		double conditionOffsetZ = 0;
		double conditionOffsetX = 0;
		double sizeY = 0;
		double sizeZ = 0;
		// All work happens only when world.m_5776_() returns false; otherwise the method ends
		// without reading or changing any block.
		if (!world.m_5776_()) {
			// Neighbours are compared by block, not by full state, so saplings of this block in
			// any state count toward the 2x2 square.
			customSappling = (WorldExpansionModBlocks.BAOBAB_SAPLING.get()).m_49966_();
			airTag = "forge:air";
			structureOffsetX = 1;
			structureOffsetZ = 1;
			conditionOffsetX = 1;
			conditionOffsetZ = 1;
			// sizeX and sizeZ set the square footprint used both for the clearance scan and for
			// the template anchor; sizeY is the height, of which sizeY - 1 layers are scanned.
			sizeX = 10;
			sizeY = 15;
			sizeZ = 10;
			// The four alternatives below let the given sapling sit at any corner of the 2x2
			// square, but the scan origin and anchors that follow are computed from (x, z) the
			// same way in every case.
			if (!airTag.isEmpty()) {
				// the sapling must be part of a 2x2 square of the same saplings
				if (((world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == customSappling.m_60734_()
						&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == customSappling.m_60734_()
						&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z + 1)).m_60734_() == customSappling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z + 1)).m_60734_() == customSappling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x - 1, y, z - 1)).m_60734_() == customSappling.m_60734_())
						|| (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == customSappling.m_60734_()
								&& world.m_8055_(BlockPos.m_274561_(x + 1, y, z - 1)).m_60734_() == customSappling.m_60734_()))) {
					offset = 1;
					// Worked numbers: (10 - 1) / 2 = 4.5, minus conditionOffsetX 1 gives 3.5, so
					// the scan starts at x - 3.5 and covers 10 columns; Z is derived the same way.
					posX = x - (((sizeX - offset) / 2) - conditionOffsetX);
					// Scanning starts one layer above the saplings, so the saplings themselves
					// never count as obstacles.
					posY = y + 1;
					posZ = z - (((sizeZ - offset) / 2) - conditionOffsetZ);
					// the space above the saplings must be free of non-air blocks
					for (int index0 = 0; index0 < (int) (sizeY - 1); index0++) {
						// With the values above this visits up to 14 * 10 * 10 = 1400 positions,
						// stopping at the first one that is not tagged as air.
						for (int index1 = 0; index1 < (int) sizeX; index1++) {
							for (int index2 = 0; index2 < (int) sizeZ; index2++) {
								// The break only leaves the innermost Z loop, which is why
								// dontSpawn is checked again after each column and each layer to
								// leave the outer loops.
								if (!world.m_8055_(BlockPos.m_274561_(posX, posY, posZ))
										.m_204336_(BlockTags.create(new ResourceLocation(airTag.toLowerCase(Locale.ENGLISH))))) {
									dontSpawn = true;
									break;
								}
								posZ = posZ + 1;
							}
							if (dontSpawn)
								break;
							// posZ must return to the row start before the next column, or each
							// later column would be scanned further and further along Z.
							posZ = z - (((sizeZ - offset) / 2) - conditionOffsetZ);
							posX = posX + 1;
						}
						if (dontSpawn)
							break;
						// Both posX and posZ are reset before moving up a layer so every layer
						// covers the same 10 by 10 square.
						posZ = z - (((sizeZ - offset) / 2) - conditionOffsetZ);
						posX = x - (((sizeX - offset) / 2) - conditionOffsetX);
						posY = posY + 1;
					}
					// pick one of 12 rotation/mirror variants of the tree structure
					rotation = Mth.m_216271_(RandomSource.m_216327_(), 0, 11);
					// Exactly one branch matches a given rotation value from 0 to 11, and any
					// other value places nothing.
					if (!dontSpawn && rotation == 0) {
						// Placement needs a ServerLevel for its structure manager; on any other
						// LevelAccessor no branch does anything.
						if (world instanceof ServerLevel _serverworld) {
							// If the template cannot be found, nothing is placed and control falls
							// through the remaining branches, which cannot match, to the end of
							// the method.
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// The anchor for this variant is (x - 3.5, y, z - 3.5); the same
								// position is passed for both position arguments, with flag 3 and
								// the level's f_46441_ as the random source.
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
								// Returning right after placing skips the checks of the remaining
								// rotation values.
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 1) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Rotating by 90 degrees moves the footprint, so the X anchor
								// switches to x + 4.5 + 1 = x + 5.5, nine blocks from the x - 3.5
								// used by the unrotated variant.
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 2) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// A half turn takes the anchor to the opposite corner, (x + 5.5, z
								// + 5.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 3) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// A counter-clockwise quarter turn uses the near X side and far Z
								// side, (x - 3.5, z + 5.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 4) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Variants 4 to 11 combine a rotation with a mirror; FRONT_BACK
								// without rotation is anchored at (x + 5.5, z - 3.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.FRONT_BACK).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 5) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// LEFT_RIGHT without rotation is anchored at (x - 3.5, z + 5.5),
								// the corners swapped relative to the FRONT_BACK case.
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.LEFT_RIGHT).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 6) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Clockwise 90 with FRONT_BACK is anchored at the far corner (x +
								// 5.5, z + 5.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.FRONT_BACK).m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 7) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Clockwise 90 with LEFT_RIGHT is anchored at the near corner (x -
								// 3.5, z - 3.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.LEFT_RIGHT)
												.m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 8) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// A half turn with FRONT_BACK is anchored at (x - 3.5, z + 5.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.FRONT_BACK)
												.m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 9) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// A half turn with LEFT_RIGHT is anchored at (x + 5.5, z - 3.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.LEFT_RIGHT)
												.m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 10) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Counter-clockwise 90 with FRONT_BACK is anchored at the near
								// corner (x - 3.5, z - 3.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										BlockPos.m_274561_(x - (((sizeX - offset) / 2) - structureOffsetX), y,
												z - (((sizeZ - offset) / 2) - structureOffsetZ)),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.FRONT_BACK)
												.m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
					if (!dontSpawn && rotation == 11) {
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("world_expansion", "baobab1"));
							if (template != null) {
								// Counter-clockwise 90 with LEFT_RIGHT, the last of the twelve
								// variants, is anchored at the far corner (x + 5.5, z + 5.5).
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										BlockPos.m_274561_(x + ((sizeX - offset) / 2) + structureOffsetX, y,
												z + ((sizeZ - offset) / 2) + structureOffsetZ),
										new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.LEFT_RIGHT)
												.m_74392_(false),
										_serverworld.f_46441_, 3);
								return;
							}
						}
					}
				}
			}
		}
	}
}
