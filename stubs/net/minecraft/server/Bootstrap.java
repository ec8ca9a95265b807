// Stand-in for Minecraft 1.20.1: fills the vanilla registries before any mod loads.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Bootstrap {
	public static void m_135870_() {
		Objects.requireNonNull(Blocks.f_50016_);
		Objects.requireNonNull(Items.f_41852_);
		// Registers one sound event, where the game's bootstrap registers all vanilla ones.
		ResourceLocation smithingTable = new ResourceLocation("block.smithing_table.use");
		ForgeRegistries.SOUND_EVENTS.register(smithingTable, new SoundEvent(smithingTable));
	}
}
