/*
 * Item register under the mod id. Every block from the block register gets a BlockItem through the
 * private block helper, which reuses the block's registry path, so block and item share an id like
 * world_expansion:astilba. The rest are plain items with default properties, plus the smithing
 * template with its own tooltip class. The menu test expects COPPER_HORN0 to be what the copper
 * horn button gives, and the compost test expects several of these ids to be compostable.
 */
package net.melsalin.world_expansion.init;

import net.melsalin.world_expansion.WorldExpansionMod;
import net.melsalin.world_expansion.item.BruteArmorTrimSmithingTemplateItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldExpansionModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, WorldExpansionMod.MODID);
	/**
	 * These initializers read WorldExpansionModBlocks, so loading this class also loads the block
	 * register class and its RegistryObjects first.
	 */
	public static final RegistryObject<Item> ASTILBA = block(WorldExpansionModBlocks.ASTILBA);
	public static final RegistryObject<Item> ASTILBA_MULTICOLORED = block(WorldExpansionModBlocks.ASTILBA_MULTICOLORED);
	public static final RegistryObject<Item> YELLOW_ASTILBA = block(WorldExpansionModBlocks.YELLOW_ASTILBA);
	public static final RegistryObject<Item> ALOE_VERA = block(WorldExpansionModBlocks.ALOE_VERA);
	public static final RegistryObject<Item> TIGER_ALOE_VERA = block(WorldExpansionModBlocks.TIGER_ALOE_VERA);
	public static final RegistryObject<Item> BAOBAB_LEAVES = block(WorldExpansionModBlocks.BAOBAB_LEAVES);
	public static final RegistryObject<Item> BAOBAB_SAPLING = block(WorldExpansionModBlocks.BAOBAB_SAPLING);
	public static final RegistryObject<Item> TUMBLEWEED = block(WorldExpansionModBlocks.TUMBLEWEED);
	public static final RegistryObject<Item> MYSTERIOUS_DOOR = block(WorldExpansionModBlocks.MYSTERIOUS_DOOR);
	public static final RegistryObject<Item> JUDAS_FRUIT = REGISTRY.register("judas_fruit", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SPLIT_JUDAS_FRUIT = REGISTRY.register("split_judas_fruit", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> LEAVE_OF_ALOE_VERA = REGISTRY.register("leave_of_aloe_vera", () -> new Item(new Item.Properties()));
	/**
	 * This is distinct from TUMBLEWEED above: that id is the block item, while this one is a plain
	 * item. The compost test expects only this one to be compostable.
	 */
	public static final RegistryObject<Item> TUMBLEWEED_ITEM = REGISTRY.register("tumbleweed_item", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> COPPER_HORN0 = REGISTRY.register("copper_horn0", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BRUTE_ARMOR_TRIM_SMITHING_TEMPLATE = REGISTRY.register("brute_armor_trim_smithing_template", () -> new BruteArmorTrimSmithingTemplateItem());

	/**
	 * getId() is known before the block exists, and m_135815_ takes its path, e.g.
	 * "baobab_sapling". block.get() stays inside the supplier because the block is not yet built
	 * when the field initializer runs.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
