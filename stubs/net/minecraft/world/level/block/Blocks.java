// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod names, plus stone.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50069_ = register("stone");
	public static final Block f_50440_ = register("grass_block");
	public static final Block f_50493_ = register("dirt");
	public static final Block f_50093_ = register("farmland");
	public static final Block f_50352_ = register("terracotta");
	public static final Block f_49992_ = register("sand");

	private static Block register(String id) {
		// Each block is a plain Block with default properties; Minecraft gives grass, farmland and
		// sand their own classes.
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
