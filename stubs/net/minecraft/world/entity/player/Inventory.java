// Stand-in for Minecraft 1.20.1: a player's items (stacks of one item merge).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/**
	 * Merges by item with no stack or slot limit, unlike the game.
	 */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		ItemStack kept = f_35974_.stream().filter(item -> item.m_41720_() == stack.m_41720_()).findFirst().orElse(null);
		if (kept == null)
			f_35974_.add(new ItemStack(stack.m_41720_(), stack.m_41613_()));
		else
			kept.m_41764_(kept.m_41613_() + stack.m_41613_());
		stack.m_41764_(0);
		return true;
	}
}
