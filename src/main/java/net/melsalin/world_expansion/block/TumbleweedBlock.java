/*
 * Tumbleweed block with two hooks. m_7898_ accepts a position only when the state under it does
 * not report m_60795_, and m_213898_ passes the block's coordinates to the tick procedure. Per the
 * tests, that procedure moves the block one step downwind, dropping or rising by one block where
 * needed.
 */
package net.melsalin.world_expansion.block;

import net.melsalin.world_expansion.procedures.TumbleweedObnovlieniieTikaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TumbleweedBlock extends Block {
	public TumbleweedBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60977_().m_60910_());
	}

	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only the neighbouring state at pos.m_7495_() is read; the tumbleweed's own state is not
		// consulted.
		return !worldIn.m_8055_(pos.m_7495_()).m_60795_();
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		TumbleweedObnovlieniieTikaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
