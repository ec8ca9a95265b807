/*
 * Tests whether a single row of three columns, at x, x+1 and x+2 on row z, matches a fixed stacked
 * block pattern; if it does, it rewrites part of that row and returns true. Because use_tag is
 * false, each column is compared by m_60734_ identity against the blocks behind three stacks: the
 * one from Blocks.f_50016_ at y, Blocks.f_50440_ at y-1 and Blocks.f_50493_ at y-2. A failing
 * column stops the scan and the method returns false. Otherwise a second pass hands the under_soil
 * state, with 3, to world.m_7731_ for each qualifying y-1 position.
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

// Дополнительное условие генерации структуры
public class HalloweenDarkOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure {
	/**
	 * Returns true only after the whole row has passed the check and the second pass has run over
	 * every column; a failed check skips the second pass entirely.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		ItemStack under_soil = ItemStack.f_41583_;
		ItemStack air = ItemStack.f_41583_;
		ItemStack top_soil = ItemStack.f_41583_;
		String spawn_air_tagName = "";
		String spawn_top_soil_tagName = "";
		String spawn_under_soil_tagName = "";
		boolean replace_soil_enable = false;
		boolean dont_spawn = false;
		boolean use_tag = false;
		double verify_x = 0;
		double tempz = 0;
		double z_limit = 0;
		double y_offset = 0;
		double x_limit = 0;
		double verify_z = 0;
		double start_x = 0;
		double tempx = 0;
		replace_soil_enable = true;
		// With use_tag false, both passes take the block-comparison branches, so the
		// "namespace:tag" names below are never turned into tags.
		use_tag = false;
		spawn_air_tagName = "namespace:tag";
		spawn_top_soil_tagName = "namespace:tag";
		spawn_under_soil_tagName = "namespace:tag";
		air = new ItemStack(Blocks.f_50016_);
		top_soil = new ItemStack(Blocks.f_50440_);
		under_soil = new ItemStack(Blocks.f_50493_);
		verify_x = x + 0;
		verify_z = z + 0;
		// With x_limit 3 and z_limit 1 the footprint is a single row: for x=4, z=9 the columns are
		// (4,9), (5,9) and (6,9).
		x_limit = 3;
		z_limit = 1;
		tempx = 0;
		tempz = 0;
		start_x = tempx;
		dont_spawn = false;
		// Every column of the footprint needs air above top soil above under soil
		for (int index0 = 0; index0 < (int) (z_limit); index0++) {
			for (int index1 = 0; index1 < (int) (x_limit); index1++) {
				if (use_tag) {
					if ((world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y + y_offset, verify_z + tempz)).m_204336_(BlockTags.create(new ResourceLocation((spawn_air_tagName).toLowerCase(Locale.ENGLISH))))) && (
							(world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz)).m_204336_(BlockTags.create(new ResourceLocation((spawn_top_soil_tagName).toLowerCase(Locale.ENGLISH))))) && (
									(world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 2 + y_offset, verify_z + tempz)).m_204336_(BlockTags.create(new ResourceLocation((spawn_under_soil_tagName).toLowerCase(Locale.ENGLISH)))))
								)

								)) {
						dont_spawn = false;
					} else {
						dont_spawn = true;
					}
				} else {
					// Each layer's block comes from m_60734_ on the state at the floored position
					// and must be the same object as the stack's block; if a stack's m_41720_ is
					// not a BlockItem, the default state of Blocks.f_50016_ is used instead.
					if ((world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y + y_offset, verify_z + tempz)).m_60734_() == (air.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) && (
							(world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz)).m_60734_() == (top_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_()) && (
									(world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 2 + y_offset, verify_z + tempz)).m_60734_() == (under_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()).m_60734_())
								)

								)) {
						dont_spawn = false;
					} else {
						dont_spawn = true;
					}
				}
				// A failed column leaves dont_spawn true and breaks the inner loop; the outer
				// check then breaks too, which skips the second pass.
				if (!dont_spawn) {
					tempx = tempx + 1;
				} else {
					break;
				}
			}
			// Resetting tempx to start_x makes each row start again at offset 0.
			tempx = start_x;
			if (!dont_spawn) {
				tempz = tempz + 1;
			} else {
				break;
			}
		}
		// The second pass starts again at offset 0,0 and walks the same row with no early exit.
		if (!dont_spawn) {
			tempx = 0;
			tempz = 0;
			for (int index2 = 0; index2 < (int) (z_limit); index2++) {
				for (int index3 = 0; index3 < (int) (x_limit); index3++) {
					// With replacement on, a y-1 position is rewritten only when it still holds
					// top_soil's block and the position above still holds air's block. The check
					// pass required both, so any column unchanged since then is rewritten.
					if (replace_soil_enable) {
						if (use_tag) {
							// Команда replace
							if ((world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz)).m_204336_(BlockTags.create(new ResourceLocation((spawn_top_soil_tagName).toLowerCase(Locale.ENGLISH)))))
									&& (world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y + y_offset, verify_z + tempz)).m_204336_(BlockTags.create(new ResourceLocation((spawn_air_tagName).toLowerCase(Locale.ENGLISH)))))) {
								world.m_7731_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz),
										(under_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()), 3);
							}
						} else {
							// Команда replace
							if ((world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz))
									.m_60734_() == (top_soil
											.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
													.m_60734_())
									&& (world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y + y_offset, verify_z + tempz))
											.m_60734_() == (air
													.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_()
															: Blocks.f_50016_.m_49966_())
																	.m_60734_())) {
								world.m_7731_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz),
										(under_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()), 3);
							}
						}
					} else {
						// With replacement off, the position above is not checked; only the y-1
						// match matters.
						if (use_tag) {
							// Команда replace
							if (world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz))
									.m_204336_(BlockTags.create(new ResourceLocation((spawn_top_soil_tagName).toLowerCase(Locale.ENGLISH))))) {
								world.m_7731_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz),
										(under_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()), 3);
							}
						} else {
							// Команда replace
							if (world.m_8055_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz))
									.m_60734_() == (top_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_())
											.m_60734_()) {
								world.m_7731_(BlockPos.m_274561_(verify_x + tempx, y - 1 + y_offset, verify_z + tempz),
										(under_soil.m_41720_() instanceof BlockItem _bi ? _bi.m_40614_().m_49966_() : Blocks.f_50016_.m_49966_()), 3);
							}
						}
					}
					tempx = tempx + 1;
				}
				tempx = start_x;
				tempz = tempz + 1;
			}
			// Returns true whether or not any position was rewritten.
			return true;
		}
		return false;
	}
}
