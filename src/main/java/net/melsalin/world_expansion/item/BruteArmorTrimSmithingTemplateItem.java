/*
 * Smithing template item whose tooltip adds one line after any lines from the superclass: the
 * string returned by a no-argument procedure. The test expects that line to read "Brute Armor
 * Trim".
 */
package net.melsalin.world_expansion.item;

import java.util.List;

import net.melsalin.world_expansion.procedures.BruteArmorTrimSmithingTemplateDopolnitielnaiaInformatsiiaProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BruteArmorTrimSmithingTemplateItem extends Item {
	public BruteArmorTrimSmithingTemplateItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The procedure receives no stack, world or flag, so every stack shows the same line.
		// Because world is never read here, callers may pass null for it.
		list.add(Component.m_237113_(BruteArmorTrimSmithingTemplateDopolnitielnaiaInformatsiiaProcedure.execute()));
	}
}
