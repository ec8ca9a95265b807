/*
 * Runs a fixed key through Component.m_237115_ twice, using the first result's text as the second
 * key.
 */
package net.melsalin.world_expansion.procedures;

import net.minecraft.network.chat.Component;

public class BruteArmorTrimSmithingTemplateDopolnitielnaiaInformatsiiaProcedure {
	public static String execute() {
		return Component.m_237115_(Component.m_237115_("trim_pattern.world_expansion.brute").getString()).getString();
	}
}
