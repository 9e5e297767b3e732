/*
 * Declares the mod's block register under the one_block_progression namespace, with one deferred
 * entry per block, each built by its block class's no-argument constructor. The items and creative
 * tab files read these holders. A holder's get() returns a block only after the register has been
 * attached to an event bus and the block registration phase has run.
 */
package net.mcreator.oneblockprogression.init;

import net.mcreator.oneblockprogression.block.AutoEndRegeneratorBlock;
import net.mcreator.oneblockprogression.block.AutoRegeneratorBlock;
import net.mcreator.oneblockprogression.block.BlockRegeneratorBlock;
import net.mcreator.oneblockprogression.block.EndBlockRegeneratorBlock;
import net.mcreator.oneblockprogression.block.MekhaSpawnerBlock;
import net.mcreator.oneblockprogression.block.NetherAutoRegeneratorBlock;
import net.mcreator.oneblockprogression.block.NetherBlockRegeneratorBlock;
import net.mcreator.oneblockprogression.block.UnstableMekhaSpawnerBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OneBlockProgressionModBlocks {
	/**
	 * Every register call below adds to this one register, and the entry's name becomes its id:
	 * "mekha_spawner" gives one_block_progression:mekha_spawner, and the items file reuses that
	 * path as the item name.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("one_block_progression");
	public static final DeferredBlock<Block> BLOCK_REGENERATOR = REGISTRY.register("block_regenerator", BlockRegeneratorBlock::new);
	public static final DeferredBlock<Block> NETHER_BLOCK_REGENERATOR = REGISTRY.register("nether_block_regenerator", NetherBlockRegeneratorBlock::new);
	public static final DeferredBlock<Block> MEKHA_SPAWNER = REGISTRY.register("mekha_spawner", MekhaSpawnerBlock::new);
	public static final DeferredBlock<Block> UNSTABLE_MEKHA_SPAWNER = REGISTRY.register("unstable_mekha_spawner", UnstableMekhaSpawnerBlock::new);
	public static final DeferredBlock<Block> AUTO_REGENERATOR = REGISTRY.register("auto_regenerator", AutoRegeneratorBlock::new);
	public static final DeferredBlock<Block> NETHER_AUTO_REGENERATOR = REGISTRY.register("nether_auto_regenerator", NetherAutoRegeneratorBlock::new);
	public static final DeferredBlock<Block> END_BLOCK_REGENERATOR = REGISTRY.register("end_block_regenerator", EndBlockRegeneratorBlock::new);
	public static final DeferredBlock<Block> AUTO_END_REGENERATOR = REGISTRY.register("auto_end_regenerator", AutoEndRegeneratorBlock::new);
}
