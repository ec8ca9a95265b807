// Stand-in for Minecraft 1.20.1: a feature with its configuration, read from data/<ns>/worldgen/configured_feature/<id>.json
// ("type" names the feature; the stand-in knows only the empty configuration).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature(Feature<NoneFeatureConfiguration> feature) {
	@SuppressWarnings("unchecked")
	public static ConfiguredFeature load(ResourceLocation id) {
		JsonElement json = ResourceManager.listJson("data", "worldgen/configured_feature").get(id);
		if (json == null)
			throw new IllegalArgumentException("Unknown configured feature: " + id);
		// Only "type" is read, and a "config" object in the file is ignored.
		ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
		if (!ForgeRegistries.FEATURES.containsKey(type))
			throw new IllegalArgumentException("Unknown feature type: " + type);
		return new ConfiguredFeature((Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(type));
	}

	/**
	 * Takes no chunk generator, unlike Minecraft's place, and hands the feature no configuration.
	 */
	public boolean m_224953_(WorldGenLevel level, RandomSource random, BlockPos origin) {
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin));
	}
}
