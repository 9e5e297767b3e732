/*
 * Registers the one block entity type shared by the three auto regenerator blocks. A subscribed
 * capability event then exposes each such block entity's item handler as the block item handler
 * capability, and that is how insertion from outside reaches the filter slot. The type's supplier
 * reads the three block holders, so it has to run after the blocks are registered.
 */
package net.mcreator.oneblockprogression.init;

import net.mcreator.oneblockprogression.block.entity.AutoRegeneratorBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class OneBlockProgressionModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "one_block_progression");
	/**
	 * The three auto regenerators share this type: each holds one filter slot that their tick
	 * procedures read as slot 0 of the block's item handler.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AutoRegeneratorBlockEntity>> AUTO_REGENERATOR = REGISTRY.register("auto_regenerator",
			() -> BlockEntityType.Builder.of(AutoRegeneratorBlockEntity::new, OneBlockProgressionModBlocks.AUTO_REGENERATOR.get(), OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR.get(),
					OneBlockProgressionModBlocks.AUTO_END_REGENERATOR.get()).build(null));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face returns the same one-slot handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, AUTO_REGENERATOR.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}
