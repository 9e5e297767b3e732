// Stand-in for the game's Level: blocks and block entities by position, entities, game rules, one biome, capabilities and the lighting of a nether portal.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public abstract class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	private final GameRules gameRules = new GameRules();
	private final Holder<Biome> biome;

	protected Level(ResourceKey<Biome> biome) {
		this.biome = new Holder.Reference<>(biome, new Biome());
	}

	public boolean isClientSide() {
		// Always false in this stub; the game's level reports the side it runs on.
		return false;
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		return biome;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public FluidState getFluidState(BlockPos pos) {
		return new FluidState();
	}

	/** A changed block loses its block entity, gets a new one if it is an entity block, and is told onPlace. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored here, so no neighbour updates or client syncing happen, which the
		// game's level does as the flags ask.
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock)
			setBlockEntity(entityBlock.newBlockEntity(pos, state));
		state.onPlace(this, pos, old, false);
		return true;
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		var provider = blockEntity == null ? null : capability.providers.get(blockEntity.getType());
		return provider == null ? null : provider.getCapability(blockEntity, context);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Iterable<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public abstract void scheduleTick(BlockPos pos, Block block, int delay);

	/** The host lighting a nether portal: NeoForge asks PortalSpawnEvent first. */
	public boolean lightPortal(BlockPos pos) {
		if (NeoForge.EVENT_BUS.post(new BlockEvent.PortalSpawnEvent(this, pos, getBlockState(pos))).isCanceled())
			return false;
		return setBlock(pos, Blocks.NETHER_PORTAL.defaultBlockState(), Block.UPDATE_ALL);
	}
}
