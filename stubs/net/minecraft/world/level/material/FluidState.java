// Stand-in for the game's FluidState: the stand-in's levels hold no fluids, so a broken block leaves air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public BlockState createLegacyBlock() {
		return Blocks.AIR.defaultBlockState();
	}
}
