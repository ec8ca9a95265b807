/*
 * Adds eleven entries to the static map ComposterBlock.f_51914_ when common setup runs on the mod
 * event bus. Each key comes from this mod's block or item registries, and each value is a float of
 * 0.3, 0.5 or 0.65.
 */
package net.melsalin.world_expansion.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registering on the MOD bus is what lets the static handler receive FMLCommonSetupEvent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WorldExpansionModCompostableItems {
    @SubscribeEvent
    public static void addComposterItems(FMLCommonSetupEvent event) {

        // Entries from WorldExpansionModBlocks use m_5456_() on the block as the key, while
        // entries from WorldExpansionModItems put the item directly.
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.ASTILBA.get().m_5456_(), 0.65F);
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.ASTILBA_MULTICOLORED.get().m_5456_(), 0.65F);
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.BAOBAB_SAPLING.get().m_5456_(), 0.3F);
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.ALOE_VERA.get().m_5456_(), 0.65F);
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.TIGER_ALOE_VERA.get().m_5456_(), 0.65F);
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.YELLOW_ASTILBA.get().m_5456_(), 0.65F);
        ComposterBlock.f_51914_.put(WorldExpansionModItems.JUDAS_FRUIT.get(), 0.5F);
        ComposterBlock.f_51914_.put(WorldExpansionModItems.SPLIT_JUDAS_FRUIT.get(), 0.5F);
        ComposterBlock.f_51914_.put(WorldExpansionModItems.LEAVE_OF_ALOE_VERA.get(), 0.3F);
        ComposterBlock.f_51914_.put(WorldExpansionModItems.TUMBLEWEED_ITEM.get(), 0.5F);
        // A put on a key already present replaces its value, so a later duplicate entry would win.
        ComposterBlock.f_51914_.put(WorldExpansionModBlocks.BAOBAB_LEAVES.get().m_5456_(), 0.3F);
    }
}
