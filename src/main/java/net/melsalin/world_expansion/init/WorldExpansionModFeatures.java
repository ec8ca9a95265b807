/*
 * World-generation features under the mod id. Fifteen entries wrap StructureFeature, each given a
 * template name and a spawn procedure passed as its Condition. When the game places such a
 * feature, the condition sees the level and origin, and the template is stamped only if it returns
 * true. The astilba entry instead uses its own feature that sets a single block. Registry paths
 * and template names are spelled separately, so renaming one does not rename the other.
 */
package net.melsalin.world_expansion.init;

import net.melsalin.world_expansion.WorldExpansionMod;
import net.melsalin.world_expansion.procedures.Baobab2SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab3SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab4SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab5SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab6SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab7SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab8SpawnProcedure;
import net.melsalin.world_expansion.procedures.Baobab9SpawnProcedure;
import net.melsalin.world_expansion.procedures.DarkOakSpawnProcedure;
import net.melsalin.world_expansion.procedures.DryBaobab1SpawnProcedure;
import net.melsalin.world_expansion.procedures.HalloweenDarkOakScarecrow0PriGienieratsiiStrukturyProcedure;
import net.melsalin.world_expansion.procedures.HalloweenOakScarecrow0PriGienieratsiiStrukturyProcedure;
import net.melsalin.world_expansion.procedures.MudRuin1BadlandsSpawnProcedure;
import net.melsalin.world_expansion.procedures.MudRuin1DesertSpawnProcedure;
import net.melsalin.world_expansion.procedures.MudRuin1SavannaSpawnProcedure;
import net.melsalin.world_expansion.world.features.AstilbaMulticoloredFeature;
import net.melsalin.world_expansion.world.features.StructureFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldExpansionModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, WorldExpansionMod.MODID);
	/**
	 * Example: "baobab_2" is the feature id, while "baobab2" resolves to the template
	 * world_expansion:baobab2. Baobab2SpawnProcedure::execute fits because its signature must
	 * match Condition.execute: a world plus three double coordinates.
	 */
	public static final RegistryObject<Feature<?>> BAOBAB_2 = REGISTRY.register("baobab_2", () -> new StructureFeature("baobab2", Baobab2SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_3 = REGISTRY.register("baobab_3", () -> new StructureFeature("baobab3", Baobab3SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_4 = REGISTRY.register("baobab_4", () -> new StructureFeature("baobab4", Baobab4SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_5 = REGISTRY.register("baobab_5", () -> new StructureFeature("baobab5", Baobab5SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_6 = REGISTRY.register("baobab_6", () -> new StructureFeature("baobab6", Baobab6SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_7 = REGISTRY.register("baobab_7", () -> new StructureFeature("baobab7", Baobab7SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_8 = REGISTRY.register("baobab_8", () -> new StructureFeature("baobab8", Baobab8SpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> BAOBAB_9 = REGISTRY.register("baobab_9", () -> new StructureFeature("baobab9", Baobab9SpawnProcedure::execute));
	/**
	 * dark_oak is the only entry whose feature id and template name are identical.
	 */
	public static final RegistryObject<Feature<?>> DARK_OAK = REGISTRY.register("dark_oak", () -> new StructureFeature("dark_oak", DarkOakSpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> DRY_BAOBAB_1 = REGISTRY.register("dry_baobab_1", () -> new StructureFeature("dry_baobab1", DryBaobab1SpawnProcedure::execute));
	/**
	 * The three mud ruin entries place the same mud_ruin1 template and differ only in their spawn
	 * procedure, so one template edit changes the ruins in all three.
	 */
	public static final RegistryObject<Feature<?>> MUD_RUIN_1_BADLANDS = REGISTRY.register("mud_ruin_1_badlands", () -> new StructureFeature("mud_ruin1", MudRuin1BadlandsSpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> MUD_RUIN_1_DESERT = REGISTRY.register("mud_ruin_1_desert", () -> new StructureFeature("mud_ruin1", MudRuin1DesertSpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> MUD_RUIN_1_SAVANNA = REGISTRY.register("mud_ruin_1_savanna", () -> new StructureFeature("mud_ruin1", MudRuin1SavannaSpawnProcedure::execute));
	public static final RegistryObject<Feature<?>> HALLOWEEN_OAK_SCARECROW_0 = REGISTRY.register("halloween_oak_scarecrow_0",
			() -> new StructureFeature("halloween_oak_scarecrow0", HalloweenOakScarecrow0PriGienieratsiiStrukturyProcedure::execute));
	public static final RegistryObject<Feature<?>> HALLOWEEN_DARK_OAK_SCARECROW_0 = REGISTRY.register("halloween_dark_oak_scarecrow_0",
			() -> new StructureFeature("halloween_dark_oak_scarecrow0", HalloweenDarkOakScarecrow0PriGienieratsiiStrukturyProcedure::execute));
	/**
	 * AstilbaMulticoloredFeature::new fits the supplier because its constructor takes no
	 * arguments.
	 */
	public static final RegistryObject<Feature<?>> ASTILBA_MULTICOLORED = REGISTRY.register("astilba_multicolored", AstilbaMulticoloredFeature::new);
}
