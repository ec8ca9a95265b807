// Stand-in for Minecraft 1.20.1: a container of a fixed number of slots.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public int m_6643_() {
		return items.length;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = items[slot];
		int taken = Math.min(amount, stack.m_41613_());
		if (taken <= 0)
			return ItemStack.f_41583_;
		ItemStack removed = new ItemStack(stack.m_41720_(), taken);
		stack.m_41764_(stack.m_41613_() - taken);
		if (stack.m_41619_())
			items[slot] = ItemStack.f_41583_;
		return removed;
	}

	/**
	 * Stores the stack as is, while the game's version caps the count and marks a change.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
