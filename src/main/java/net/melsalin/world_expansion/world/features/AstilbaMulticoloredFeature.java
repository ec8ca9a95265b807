/*
 * Feature that sets one multicoloured astilba block, in its default state, at the placement
 * origin, but only when a no-argument condition procedure allows it. Otherwise it returns false so
 * the caller knows nothing was placed.
 */
package net.melsalin.world_expansion.world.features;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.melsalin.world_expansion.procedures.AstilbamulticoloredDobavochnoieUsloviiePoGienieratsiiProcedure;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class AstilbaMulticoloredFeature extends Feature<NoneFeatureConfiguration> {
	public AstilbaMulticoloredFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!AstilbamulticoloredDobavochnoieUsloviiePoGienieratsiiProcedure.execute())
			return false;
		// Flag 2 is the same value StructureFeature passes when placing templates.
		context.m_159774_().m_7731_(context.m_159777_(), WorldExpansionModBlocks.ASTILBA_MULTICOLORED.get().m_49966_(), 2);
		return true;
	}
}
