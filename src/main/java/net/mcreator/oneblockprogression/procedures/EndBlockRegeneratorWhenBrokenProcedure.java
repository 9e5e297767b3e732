/*
 * Rolls End-themed item stacks, spawns every one of them above the block with no filtering, and
 * then puts the End regenerator block back in place. execute builds the list with getRandCount for
 * stack sizes and getRandomItemFromTag for modded raw materials and ores. Each call stands alone
 * and shares no state.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class EndBlockRegeneratorWhenBrokenProcedure {
	/**
	 * Gives 1 to 4: Math.random() * 4 truncates to 0 through 3, then +1 is added. For example, 0.5
	 * becomes 2.0, then 2, then 3.
	 */
	private static int getRandCount() {
		return (int) (Math.random() * 4) + 1;
	}

	/**
	 * Returns a uniformly chosen tag member using the world's random source. It returns null when
	 * the tag is unregistered or empty, so the caller adds nothing.
	 */
	private static Item getRandomItemFromTag(String tagId, LevelAccessor world) {
		TagKey<Item> tagKey = net.minecraft.tags.TagKey.create(Registries.ITEM, net.minecraft.resources.ResourceLocation.parse(tagId));
		Optional<net.minecraft.core.HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM.getTag(tagKey);
		if (tag.isPresent()) {
			List<Holder<Item>> holderList = tag.get().stream().toList();
			if (!holderList.isEmpty()) {
				return holderList.get(world.getRandom().nextInt(holderList.size())).value();
			}
		}
		return null;
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return;
		List<ItemStack> drops = new ArrayList<>();
		// Independent rolls give on average about 1.76 stacks per call. The dragon head comes up
		// in only one call in a thousand.
		if (Math.random() < 0.50)
			drops.add(new ItemStack(Blocks.END_STONE, getRandCount()));
		if (Math.random() < 0.01)
			drops.add(new ItemStack(Items.SHULKER_SHELL, 1));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Items.CHORUS_FRUIT, getRandCount()));
		if (Math.random() < 0.25)
			drops.add(new ItemStack(Blocks.OBSIDIAN, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.PURPUR_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Items.ENDER_PEARL, getRandCount()));
		if (Math.random() < 0.25)
			drops.add(new ItemStack(Blocks.MAGENTA_STAINED_GLASS_PANE, 1));
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Blocks.END_STONE_BRICKS, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.END_ROD, 1));
		if (Math.random() < 0.001)
			drops.add(new ItemStack(Items.DRAGON_HEAD, 1));
		if (Math.random() < 0.15) {
			Item moddedRaw = getRandomItemFromTag("c:raw_materials", world);
			if (moddedRaw != null)
				drops.add(new ItemStack(moddedRaw, getRandCount()));
		}
		if (Math.random() < 0.05) {
			Item moddedOreBlock = getRandomItemFromTag("c:ores", world);
			if (moddedOreBlock != null)
				drops.add(new ItemStack(moddedOreBlock, 1));
		}

		// Only the server spawns entities. Every stack appears at the same point, centred over the
		// block and 1.5 above y, with a 10-tick pickup delay and no added velocity.
		if (world instanceof ServerLevel serverLevel && !drops.isEmpty()) {
			for (ItemStack dropItem : drops) {
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 1.5, z + 0.5, dropItem);
				entityToSpawn.setPickUpDelay(10);
				serverLevel.addFreshEntity(entityToSpawn);
			}
		}
		// Runs after the drops and even when none rolled, so the regenerator is always restored.
		// UPDATE_ALL notifies neighbours and sends the change to clients.
		world.setBlock(new BlockPos((int) x, (int) y, (int) z), OneBlockProgressionModBlocks.END_BLOCK_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
	}
}
