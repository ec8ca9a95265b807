/*
 * Opens the copper horn menu through its registered type with a buffer holding (0,1,0) and makes
 * it the player's open menu. It then checks button 0 and closing. fill puts two of each given item
 * into the slots in order, and slots() renders every slot as "id count".
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.melsalin.world_expansion.init.WorldExpansionModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;

class CopperHornMenuTest {
	private ServerLevel level;
	private Player player;
	private AbstractContainerMenu menu;

	@BeforeEach
	void openMenu() {
		ModLoader.load();
		level = new MinecraftServer().m_129783_();
		player = new Player(level);
		// The buffer carries the position that the constructor reads back, which the sound event
		// later reports as 0 1 0.
		menu = WorldExpansionModMenus.COPPER_HORN_GUI.get().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(new BlockPos(0, 1, 0)));
		player.f_36096_ = menu;
	}

	private void fill(Item... items) {
		for (int slot = 0; slot < items.length; slot++)
			menu.f_38839_.get(slot).m_5852_(new ItemStack(items[slot], 2));
	}

	private List<String> slots() {
		return menu.f_38839_.stream().map(slot -> slot.m_7993_().toString()).toList();
	}

	@Test
	void buttonZeroTurnsIngotsAndGoatHornIntoACopperHorn() {
		fill(Items.f_151052_, Items.f_220219_, Items.f_151052_, Items.f_151052_);
		menu.m_6366_(player, 0);
		// With ingot, goat horn, ingot, ingot, one of each is consumed, leaving 1 in every slot.
		assertEquals(List.of("minecraft:copper_ingot 1", "minecraft:goat_horn 1", "minecraft:copper_ingot 1", "minecraft:copper_ingot 1"), slots());
		// The horn goes into the player's inventory list f_35974_, not into a menu slot.
		assertEquals("[world_expansion:copper_horn0 1]", player.m_150109_().f_35974_.toString());
		assertEquals(List.of("sound minecraft:block.smithing_table.use at 0 1 0"), level.events);
	}

	@Test
	void wrongItemInASlotChangesNothing() {
		// Four ingots and no goat horn: nothing is consumed or given, and no sound is recorded.
		fill(Items.f_151052_, Items.f_151052_, Items.f_151052_, Items.f_151052_);
		menu.m_6366_(player, 0);
		assertEquals(List.of("minecraft:copper_ingot 2", "minecraft:copper_ingot 2", "minecraft:copper_ingot 2", "minecraft:copper_ingot 2"), slots());
		assertEquals(List.of(), player.m_150109_().f_35974_);
		assertEquals(List.of(), level.events);
	}

	@Test
	void closingTheMenuGivesItsItemsBack() {
		fill(Items.f_151052_, Items.f_220219_);
		// Only slots 0 and 1 hold items; the empty slots add nothing to the inventory.
		menu.m_6877_(player);
		assertEquals("[minecraft:copper_ingot 2, minecraft:goat_horn 2]", player.m_150109_().f_35974_.toString());
		// Each emptied slot renders as air with count 0.
		assertEquals(List.of("minecraft:air 0", "minecraft:air 0", "minecraft:air 0", "minecraft:air 0"), slots());
	}
}
