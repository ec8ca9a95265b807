// Stand-in for Minecraft 1.20.1: a player, with an inventory, the menu it has open and its action-bar text.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	/** The text the player's action bar shows, or null. */
	public Component actionBar;

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public void m_5661_(Component message, boolean overlay) {
		if (overlay)
			actionBar = message;
		else
			System.out.println(message.getString());
	}
}
