/*
 * Sends a player a message built from the "action.mysterious_door" text key; null or non-player
 * entities get nothing.
 */
package net.melsalin.world_expansion.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Mysterious_Door_ActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Skipped when m_5776_ on the m_9236_ result is true.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((Component.m_237115_("action.mysterious_door").getString())), true);
	}
}
