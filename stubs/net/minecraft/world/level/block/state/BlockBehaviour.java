// Stand-in for Minecraft 1.20.1: the behaviour a block can override, and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final boolean f_60445_;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		// Only this one flag is kept from the properties, where Minecraft's block keeps all of its
		// settings.
		this.f_60445_ = properties.f_60888_;
	}

	public boolean m_6724_(BlockState state) {
		return f_60445_;
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public static class Properties {
		boolean f_60888_;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60977_() {
			f_60888_ = true;
			return this;
		}

		public Properties m_60910_() {
			// the stand-in has no entities to collide
			return this;
		}
	}
}
