/*
 * A plain block with default properties; it overrides nothing and has no behaviour of its own.
 */
package net.mcreator.oneblockprogression.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UnstableMekhaSpawnerBlock extends Block {
	public UnstableMekhaSpawnerBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
