/*
 * Sapling block whose overridden m_213898_ hands the server level and the sapling's block
 * coordinates to one of two baobab grow procedures, chosen by a random boolean. The tests expect a
 * lone sapling to grow nothing and a 2x2 square of saplings to grow exactly one tree from a single
 * call.
 */
package net.melsalin.world_expansion.block;

import net.melsalin.world_expansion.procedures.Baobab1SaplingGrowProcedure;
import net.melsalin.world_expansion.procedures.Baobab3SaplingGrowProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BaobabSaplingBlock extends Block {
	public BaobabSaplingBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60977_().m_60910_());
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The superclass runs first. The choice uses the RandomSource the caller passes in, so a
		// seeded source makes it repeatable.
		super.m_213898_(blockstate, world, pos, random);
		// both trees grow from the one sapling: each tick tries one of them
		if (random.m_188499_())
			Baobab1SaplingGrowProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		else
			Baobab3SaplingGrowProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
