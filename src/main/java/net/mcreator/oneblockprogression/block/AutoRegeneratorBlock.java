/*
 * A block that drives itself with scheduled ticks. Placing it schedules a tick 20 game ticks
 * later, and each tick runs the procedure given at construction with the block's coordinates, then
 * schedules the next tick, so the chain lasts as long as the block stays. It also creates an
 * AutoRegeneratorBlockEntity that holds its single item slot.
 */
package net.mcreator.oneblockprogression.block;

import net.mcreator.oneblockprogression.block.entity.AutoRegeneratorBlockEntity;
import net.mcreator.oneblockprogression.procedures.AutoRegeneratorTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Runs its tick procedure every 20 game ticks from the moment it is placed. The Nether and End
 * auto regenerators are this block with their own procedure.
 */
public class AutoRegeneratorBlock extends Block implements EntityBlock {
	/**
	 * Fixed at construction: subclasses pass their own dimension's procedure, while the
	 * no-argument constructor uses AutoRegeneratorTickProcedure.
	 */
	private final TickProcedure tickProcedure;

	public AutoRegeneratorBlock() {
		this(AutoRegeneratorTickProcedure::execute);
	}

	protected AutoRegeneratorBlock(TickProcedure tickProcedure) {
		super(BlockBehaviour.Properties.of());
		this.tickProcedure = tickProcedure;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		tickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after the procedure keeps the 20-tick cycle going; without this line the
		// block would tick only once after being placed.
		world.scheduleTick(pos, this, 20);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new AutoRegeneratorBlockEntity(pos, state);
	}

	protected interface TickProcedure {
		/**
		 * Receives the block's integer position widened to doubles.
		 */
		void execute(LevelAccessor world, double x, double y, double z);
	}
}
