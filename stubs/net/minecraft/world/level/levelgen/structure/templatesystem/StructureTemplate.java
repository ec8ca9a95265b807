// Stand-in for Minecraft 1.20.1: a structure template. Structure files are game art and none exist here, so every
// template is empty; placing one prints and records where and how it was placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		level.m_6018_().print("structure " + id + " at " + pos + " rotation " + settings.rotation + " mirror " + settings.mirror);
		// Always true here; Minecraft gives false for empty templates.
		return true;
	}
}
