/*
 * Keeps the nether regenerator block in place when it is broken and scatters random Nether loot
 * instead. The break handler cancels the event and passes the block position to execute, which
 * rolls each possible drop separately and spawns the results as item entities above the block on
 * the server.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class NetherBlockRegeneratorDropProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		LevelAccessor world = event.getLevel();
		BlockPos pos = event.getPos();


				// The block is compared by identity, and any other block breaks normally with the
				// event left untouched.
				if (world.getBlockState(pos).getBlock() == OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR.get()) {
					// The regenerator block is never actually broken; it only spawns drops
					event.setCanceled(true);
					NetherBlockRegeneratorDropProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
				}
	}
	/**
	 * Math.random() times 4 falls in [0, 4), the cast drops the fraction and one is added, so the
	 * count is 1 to 4; a roll of 0.9 gives 3.6, then 3, then 4.
	 */
	private static int getRandCount(){
		return (int) (Math.random() * 4) + 1;
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return;
		List<ItemStack> drops = new ArrayList<>();
		// Each chance is rolled on its own, so one break can give no stacks or several.
		if (Math.random() < 0.2) {
			drops.add(new ItemStack(Blocks.CRIMSON_STEM, getRandCount()));
		}
		if (Math.random() < 0.2) {
			drops.add(new ItemStack(Blocks.WARPED_STEM, getRandCount()));
		}
		if (Math.random() < 0.4) {
			drops.add(new ItemStack(Blocks.NETHERRACK, getRandCount()));
		}
		if (Math.random() < 0.3) {
			drops.add(new ItemStack(Blocks.BLACKSTONE, getRandCount()));
		}
		if (Math.random() < 0.25) {
			drops.add(new ItemStack(Blocks.BASALT, getRandCount()));
		}
		if (Math.random() < 0.2) {
			drops.add(new ItemStack(Blocks.SOUL_SAND, getRandCount()));
		}
		if (Math.random() < 0.1) {
			drops.add(new ItemStack(Blocks.SOUL_SOIL, getRandCount()));
		}
		if (Math.random() < 0.15) {
			// Doubling gives quartz counts of 2 to 8.
			drops.add(new ItemStack(Items.QUARTZ, getRandCount() * 2));
		}
		if (Math.random() < 0.10) {
			// Tripling gives gold nugget counts of 3 to 12.
			drops.add(new ItemStack(Items.GOLD_NUGGET, getRandCount() * 3));
		}
		if (Math.random() < 0.06) {
			drops.add(new ItemStack(Items.GLOWSTONE_DUST, getRandCount()));
		}
		if (Math.random() < 0.04) {
			drops.add(new ItemStack(Blocks.MAGMA_BLOCK, getRandCount()));
		}
		if (Math.random() < 0.01) {
			drops.add(new ItemStack(Blocks.ANCIENT_DEBRIS, 1));
		}
		if (Math.random() < 0.03) {
			drops.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));
		}

		// Items are spawned only on a ServerLevel; otherwise the rolled list is dropped unused.
		if (world instanceof ServerLevel _level) {
			for (ItemStack dropItem : drops) {

				// The offsets centre the item over the block and place it 1.5 blocks above its
				// lower corner.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 1.5, z + 0.5, dropItem);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
