/*
 * Deferred block register under the mod id. Each entry pairs a registry path with a supplier, so
 * blocks are built when the registry fires, not when this class loads. Six entries are plain Block
 * instances with default properties, while the sapling, tumbleweed and door use their own classes.
 * These paths also become the item ids, since the item register derives its block items from these
 * RegistryObjects.
 */
package net.melsalin.world_expansion.init;

import net.melsalin.world_expansion.WorldExpansionMod;
import net.melsalin.world_expansion.block.BaobabSaplingBlock;
import net.melsalin.world_expansion.block.MysteriousDoorBlock;
import net.melsalin.world_expansion.block.TumbleweedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldExpansionModBlocks {
	/**
	 * Paths must be unique within this register. ASTILBA_MULTICOLORED shares its path with a
	 * feature, but features live in a separate register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, WorldExpansionMod.MODID);
	public static final RegistryObject<Block> ASTILBA = REGISTRY.register("astilba", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ASTILBA_MULTICOLORED = REGISTRY.register("astilba_multicolored", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> YELLOW_ASTILBA = REGISTRY.register("yellow_astilba", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> ALOE_VERA = REGISTRY.register("aloe_vera", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> TIGER_ALOE_VERA = REGISTRY.register("tiger_aloe_vera", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	public static final RegistryObject<Block> BAOBAB_LEAVES = REGISTRY.register("baobab_leaves", () -> new Block(BlockBehaviour.Properties.m_284310_()));
	/**
	 * The supplier builds a new instance each time it is invoked, so other code should read the
	 * block through BAOBAB_SAPLING.get() rather than construct one.
	 */
	public static final RegistryObject<Block> BAOBAB_SAPLING = REGISTRY.register("baobab_sapling", () -> new BaobabSaplingBlock());
	public static final RegistryObject<Block> TUMBLEWEED = REGISTRY.register("tumbleweed", () -> new TumbleweedBlock());
	public static final RegistryObject<Block> MYSTERIOUS_DOOR = REGISTRY.register("mysterious_door", () -> new MysteriousDoorBlock());
}
