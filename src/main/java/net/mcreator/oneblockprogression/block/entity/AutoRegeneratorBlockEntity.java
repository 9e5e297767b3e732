/*
 * Holds an auto regenerator's single item slot and persists it. Saving writes the slot under the
 * Inventory key and loading reads it back from that same key, so the two must stay equal.
 * getItemHandler hands out the handler, and the block item handler capability returns it.
 */
package net.mcreator.oneblockprogression.block.entity;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class AutoRegeneratorBlockEntity extends BlockEntity {
	/**
	 * One slot, index 0. The field is final, so every caller of getItemHandler gets the same
	 * handler instance.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(1);

	public AutoRegeneratorBlockEntity(BlockPos pos, BlockState state) {
		super(OneBlockProgressionModBlockEntities.AUTO_REGENERATOR.get(), pos, state);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.put("Inventory", itemHandler.serializeNBT(registries));
	}

	public ItemStackHandler getItemHandler() {
		return itemHandler;
	}
}
