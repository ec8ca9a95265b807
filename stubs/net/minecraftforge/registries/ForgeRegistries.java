// Stand-in for Forge: the game's registries, in the order they are filled.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();
	public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
	public static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, SOUND_EVENTS, MENU_TYPES, FEATURES);
}
