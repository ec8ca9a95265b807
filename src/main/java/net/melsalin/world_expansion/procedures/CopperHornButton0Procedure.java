/*
 * Turns ingredients in the player's open slot map into one COPPER_HORN0 item. It requires
 * Items.f_151052_ in slots 0, 2 and 3 and Items.f_220219_ in slot 1, read through the player's
 * f_36096_ field when it supplies a Map of Slot objects. On a match it calls m_6201_(1) on each of
 * the four slots, gives the new stack through ItemHandlerHelper.giveItemToPlayer, and plays the
 * smithing-table use sound at (x, y, z).
 */
package net.melsalin.world_expansion.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.melsalin.world_expansion.init.WorldExpansionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperHornButton0Procedure {
	/**
	 * A null entity returns at once. For a non-Player entity every slot read yields
	 * ItemStack.f_41583_ instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All four slot conditions must hold, tested in slot order 0, 2, 3, 1. If any of them
		// fails, nothing is taken, given or played.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
				&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
				&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_151052_
				&& (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Items.f_220219_) {
			// Each slot repeats the pattern match and then calls m_38946_ on the same f_36096_
			// object, once after each of the four slots.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(1)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(2)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(3)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WorldExpansionModItems.COPPER_HORN0.get());
				_setstack.m_41764_(1);
				// The helper is handed the player and a stack built with m_41764_(1), so exactly
				// one stack goes out per successful call.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				// The m_5776_ result picks the sound call. When it is false, m_5594_ runs with a
				// null player argument; otherwise m_7785_ runs with a trailing false. Both look up
				// the same block.smithing_table.use event under SoundSource.BLOCKS.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.smithing_table.use")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
	}
}
