/*
 * Entry point that hooks the mod's four deferred registers (blocks, items, world features, menus)
 * onto the mod event bus when the loader constructs the mod. MODID is the namespace that all of
 * them and the structure templates share.
 */
package net.melsalin.world_expansion;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.melsalin.world_expansion.init.WorldExpansionModFeatures;
import net.melsalin.world_expansion.init.WorldExpansionModItems;
import net.melsalin.world_expansion.init.WorldExpansionModMenus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("world_expansion")
public class WorldExpansionMod {
	public static final String MODID = "world_expansion";

	public WorldExpansionMod() {
		// A REGISTRY left out of this list never has its suppliers run, so its entries are never
		// created.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WorldExpansionModBlocks.REGISTRY.register(bus);
		WorldExpansionModItems.REGISTRY.register(bus);
		WorldExpansionModFeatures.REGISTRY.register(bus);
		WorldExpansionModMenus.REGISTRY.register(bus);
	}
}
