/*
 * A plain block with default properties; the class adds nothing to Block, and its breaking is
 * handled outside it.
 */
package net.mcreator.oneblockprogression.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Breaking it is canceled by NetherBlockRegeneratorDropProcedure, which spawns its loot instead.
 */
public class NetherBlockRegeneratorBlock extends Block {
	public NetherBlockRegeneratorBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
