/*
 * Rolls Nether-themed item stacks and the mod's lava block, spawns all of them above the block
 * without any filter, then restores the Nether regenerator block at that position. execute sizes
 * stacks with getRandCount and picks modded raw materials and ores through getRandomItemFromTag.
 * Each call is independent and keeps no state.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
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

public class NetherBlockRegeneratorWhenBrokenProcedure {
	/**
	 * Truncating Math.random() * 4 gives 0 to 3, and the +1 makes it 1 to 4. For example, 0.26
	 * becomes 1.04, then 1, then 2.
	 */
	private static int getRandCount() {
		return (int) (Math.random() * 4) + 1;
	}

	/**
	 * Picks one tag member uniformly with the world's random source. It returns null when the tag
	 * is missing or has no members, and callers then add nothing.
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
		// Independent rolls average about 3.0 stacks per call; all of them or none can come up at
		// once.
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Blocks.CRIMSON_STEM, getRandCount()));
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Blocks.WARPED_STEM, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.NETHER_WART_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.WARPED_WART_BLOCK, getRandCount()));
		if (Math.random() < 0.05)
			drops.add(new ItemStack(Blocks.SHROOMLIGHT, 1));
		// Netherrack stacks are 2 to 5 because of the +1.
		if (Math.random() < 0.45)
			drops.add(new ItemStack(Blocks.NETHERRACK, getRandCount() + 1));
		if (Math.random() < 0.25)
			drops.add(new ItemStack(Blocks.BLACKSTONE, getRandCount()));
		if (Math.random() < 0.25)
			drops.add(new ItemStack(Blocks.BASALT, getRandCount()));
		if (Math.random() < 0.20)
			drops.add(new ItemStack(Blocks.SOUL_SAND, getRandCount()));
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Blocks.SOUL_SOIL, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.MAGMA_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			drops.add(new ItemStack(Blocks.GLOWSTONE, getRandCount()));
		// Quartz and, below, gold nuggets come in stacks of 3, 6, 9 or 12, since getRandCount is
		// tripled.
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Items.QUARTZ, getRandCount() * 3));
		if (Math.random() < 0.20)
			drops.add(new ItemStack(Items.GOLD_NUGGET, getRandCount() * 3));
		if (Math.random() < 0.05)
			drops.add(new ItemStack(Items.NETHER_WART, getRandCount()));
		if (Math.random() < 0.05)
			drops.add(new ItemStack(Items.WARPED_FUNGUS, 1));
		if (Math.random() < 0.05)
			drops.add(new ItemStack(Items.CRIMSON_FUNGUS, 1));
		if (Math.random() < 0.15)
			drops.add(new ItemStack(Blocks.ANCIENT_DEBRIS, getRandCount()));
		if (Math.random() < 0.04)
			drops.add(new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 1));
		if (Math.random() < 0.01)
			drops.add(new ItemStack(Items.MUSIC_DISC_PIGSTEP, 1));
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
		// Lava block is the only item taken from the mod's own registry.
		if (Math.random() < 0.05)
			drops.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));

		// Entities are only created on the server. Every stack spawns at one point, centred and
		// 1.5 above y, with a 10-tick pickup delay and no velocity set here.
		if (world instanceof ServerLevel serverLevel && !drops.isEmpty()) {
			for (ItemStack dropItem : drops) {
				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5, y + 1.5, z + 0.5, dropItem);
				entityToSpawn.setPickUpDelay(10);
				serverLevel.addFreshEntity(entityToSpawn);
			}
		}
		// Placed after spawning and regardless of what rolled. UPDATE_ALL notifies neighbours and
		// sends the update to clients.
		world.setBlock(new BlockPos((int) x, (int) y, (int) z), OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
	}
}
