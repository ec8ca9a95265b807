/*
 * Generic feature shared by every structure entry in the feature register. The condition sees the
 * level and the origin coordinates as doubles. If it agrees, the named template from the mod's
 * namespace is loaded through the server and placed at the origin. The template name is fixed per
 * instance, so one class serves all the baobab, dark oak, ruin and scarecrow variants.
 */
package net.melsalin.world_expansion.world.features;

import net.melsalin.world_expansion.WorldExpansionMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

// Places a structure template at the origin when its generation condition allows
public class StructureFeature extends Feature<NoneFeatureConfiguration> {
	public interface Condition {
		/**
		 * This matches the spawn procedures' execute methods so they can be passed as method
		 * references. The integer block coordinates are widened to double.
		 */
		boolean execute(LevelAccessor world, double x, double y, double z);
	}

	private final String template;
	private final Condition condition;

	public StructureFeature(String template, Condition condition) {
		super(NoneFeatureConfiguration.f_67815_);
		this.template = template;
		this.condition = condition;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos origin = context.m_159777_();
		if (!condition.execute(world, origin.m_123341_(), origin.m_123342_(), origin.m_123343_()))
			return false;
		// Example: the template "dark_oak" resolves to world_expansion:dark_oak.
		StructureTemplate structure = world.m_6018_().m_215082_().m_230359_(new ResourceLocation(WorldExpansionMod.MODID, template));
		// origin is passed for both position arguments, and a fresh StructurePlaceSettings adds no
		// rotation or mirror of its own.
		structure.m_230328_(world, origin, origin, new StructurePlaceSettings(), context.m_225041_(), 2);
		return true;
	}
}
