/*
 * Checks that after mod loading the composter's chance map holds the expected chance for each
 * listed mod item, and nothing for the tumbleweed block item.
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CompostableItemsTest {
	@Test
	void modItemsBecomeCompostableAtSetup() {
		ModLoader.load();
		// The astilba and aloe plants are at 0.65; the sapling, leaves and aloe leaf at 0.3; the
		// two fruits and tumbleweed_item at 0.5. The boxed Floats must match exactly.
		Map<String, Float> chances = Map.ofEntries(Map.entry("astilba", 0.65F), Map.entry("astilba_multicolored", 0.65F), Map.entry("yellow_astilba", 0.65F),
				Map.entry("aloe_vera", 0.65F), Map.entry("tiger_aloe_vera", 0.65F), Map.entry("baobab_sapling", 0.3F), Map.entry("baobab_leaves", 0.3F),
				Map.entry("leave_of_aloe_vera", 0.3F), Map.entry("judas_fruit", 0.5F), Map.entry("split_judas_fruit", 0.5F), Map.entry("tumbleweed_item", 0.5F));
		chances.forEach((id, chance) -> assertEquals(chance, ComposterBlock.f_51914_.get(ForgeRegistries.ITEMS.getValue(new ResourceLocation("world_expansion", id))), id));
		// The id "tumbleweed" is the block item, which must stay out of the map while
		// tumbleweed_item is in it.
		assertNull(ComposterBlock.f_51914_.get(ForgeRegistries.ITEMS.getValue(new ResourceLocation("world_expansion", "tumbleweed"))));
	}
}
