/*
 * Four-slot menu for the copper horn screen. The constructor reads the opening block position from
 * the extra-data buffer and adds four slots backed by a private container. Button 0 passes the
 * level, that position and the pressing player to the copper horn procedure, which per the tests
 * takes one item from each slot and gives a copper horn. Closing returns the container's contents
 * to the player, and get() exposes the slots by index through the Supplier interface.
 */
package net.melsalin.world_expansion.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.melsalin.world_expansion.init.WorldExpansionModMenus;
import net.melsalin.world_expansion.procedures.CopperHornButton0Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CopperHornGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0 when no buffer is given.
	 */
	public int x, y, z;
	/**
	 * Size 4 matches the four slots added below, and slot keys 0 to 3 map one-to-one onto
	 * container indices.
	 */
	private final SimpleContainer internal = new SimpleContainer(4);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CopperHornGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(WorldExpansionModMenus.COPPER_HORN_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Only a BlockPos is read from the buffer, so the opener must have written exactly that
		// first, as the test does.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The slots sit in one row at y 35, 27 pixels apart: 34, 61, 88, 115. No other slots are
		// added, so the menu's slot list indices equal these keys, which the test relies on.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 34, 35)));
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 61, 35)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 88, 35)));
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 115, 35)));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Returns true for every player, regardless of position.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Every index yields the same constant stack, and no items are moved.
		return ItemStack.f_41583_;
	}

	@Override
	public boolean m_6366_(Player player, int id) {
		// Other ids are ignored but still return true.
		if (id == 0)
			CopperHornButton0Procedure.execute(world, x, y, z, player);
		return true;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The test expects the stacks to end up in the player's inventory with all four slots
		// empty afterwards.
		this.m_150411_(playerIn, internal);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
