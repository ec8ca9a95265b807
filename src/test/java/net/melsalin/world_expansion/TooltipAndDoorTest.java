/*
 * Two checks that need the mod registries loaded. The smithing template's tooltip gains exactly
 * one line, and main-hand use of the mysterious door returns SUCCESS and leaves a message in the
 * player's action bar.
 */
package net.melsalin.world_expansion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.melsalin.world_expansion.init.WorldExpansionModBlocks;
import net.melsalin.world_expansion.init.WorldExpansionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;

class TooltipAndDoorTest {
	@Test
	void bruteTemplateTooltipNamesTheTrim() {
		ModLoader.load();
		List<Component> lines = new ArrayList<>();
		// world is passed as null, which works because the tooltip override never reads it.
		WorldExpansionModItems.BRUTE_ARMOR_TRIM_SMITHING_TEMPLATE.get().m_7373_(new ItemStack(WorldExpansionModItems.BRUTE_ARMOR_TRIM_SMITHING_TEMPLATE.get()), null, lines,
				TooltipFlag.f_256752_);
		// Exactly one line is expected, so the superclass must add none.
		assertEquals(List.of("Brute Armor Trim"), lines.stream().map(Component::getString).toList());
	}

	@Test
	void usingTheMysteriousDoorShowsItsLineInTheActionBar() {
		ModLoader.load();
		ServerLevel level = new MinecraftServer().m_129783_();
		Player player = new Player(level);
		Block door = WorldExpansionModBlocks.MYSTERIOUS_DOOR.get();
		BlockPos pos = new BlockPos(0, 1, 0);
		level.m_7731_(pos, door.m_49966_(), 3);
		// The hit result targets the door's own position, but the door's hook does not read it.
		assertEquals(InteractionResult.SUCCESS, door.m_6227_(door.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos)));
		// The assertion compares the plain string of the action bar component.
		assertEquals("The door is locked from the other side.", player.actionBar.getString());
	}
}
