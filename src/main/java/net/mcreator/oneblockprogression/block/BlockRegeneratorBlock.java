/*
 * A plain block with default properties; the class itself overrides nothing from Block.
 */
package net.mcreator.oneblockprogression.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Breaking it is canceled by RegeneratorDrillFixProcedure, which spawns its loot instead.
 */
public class BlockRegeneratorBlock extends Block {
	public BlockRegeneratorBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
