/*
 * Rolls a random set of Nether-themed item stacks for the block at the given coordinates, plus the
 * mod's lava block, and filters them through the stack in slot 0 of that block's item handler. The
 * stacks that pass are spawned as item entities in a ring around the block. execute drives the
 * whole path: it rolls the list with getRandCount and getRandomItemFromTag, fetches the filter
 * through the NeoForge block capability, keeps the stacks isItemAllowed accepts, then spawns on
 * the server. No state is kept between calls, and the block is left as it is.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.IItemHandler;

public class NetherAutoRegeneratorTickProcedure {
	/**
	 * Math.random() * 4 truncated gives 0 to 3, so the result is 1 to 4. For example, 0.99 becomes
	 * 3.96, then 3, then 4.
	 */
	private static int getRandCount() {
		return (int) (Math.random() * 4) + 1;
	}

	/**
	 * Looks the tag up in the item registry and returns one member chosen uniformly by the world's
	 * random source. It returns null for an unknown or empty tag, and callers skip that drop.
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

	/**
	 * An empty filter passes everything. With "FilterList" in custom data, a drop counts as listed
	 * when its id is one of that string's comma-separated ids. IsWhitelist true keeps listed drops;
	 * false or absent drops them. Any other filter item passes only drops of that same item.
	 */
	private static boolean isItemAllowed(ItemStack dropStack, ItemStack filterItem) {
		// An empty slot, or no handler at all, leaves the filter empty here, so every drop passes.
		if (filterItem.isEmpty()) {
			return true;
		}
		CompoundTag nbt = filterItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		if (nbt.contains("FilterList")) {
			boolean isWhitelist = nbt.getBoolean("IsWhitelist");
			String filterListStr = nbt.getString("FilterList");
			String itemId = BuiltInRegistries.ITEM.getKey(dropStack.getItem()).toString();
			// Entries are compared exactly, with no spaces trimmed. With
			// "minecraft:quartz,minecraft:basalt", quartz is listed, but " minecraft:basalt" after
			// a space would not match. An empty FilterList yields one empty entry, so a whitelist
			// blocks all drops and a blacklist blocks none.
			boolean inList = List.of(filterListStr.split(",")).contains(itemId);
			return isWhitelist ? inList : !inList;
		}
		String dropId = BuiltInRegistries.ITEM.getKey(dropStack.getItem()).toString();
		String filterId = BuiltInRegistries.ITEM.getKey(filterItem.getItem()).toString();
		return dropId.equals(filterId);
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return;
		BlockPos pos = BlockPos.containing(x, y, z);

		List<ItemStack> rawDrops = new ArrayList<>();
		// All rolls are independent; their chances sum to about 3.0 stacks per call, slightly
		// fewer when a tag has no members.
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Blocks.CRIMSON_STEM, getRandCount()));
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Blocks.WARPED_STEM, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.NETHER_WART_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.WARPED_WART_BLOCK, getRandCount()));
		if (Math.random() < 0.05)
			rawDrops.add(new ItemStack(Blocks.SHROOMLIGHT, 1));
		// The +1 makes netherrack stacks 2 to 5 instead of 1 to 4.
		if (Math.random() < 0.45)
			rawDrops.add(new ItemStack(Blocks.NETHERRACK, getRandCount() + 1));
		if (Math.random() < 0.25)
			rawDrops.add(new ItemStack(Blocks.BLACKSTONE, getRandCount()));
		if (Math.random() < 0.25)
			rawDrops.add(new ItemStack(Blocks.BASALT, getRandCount()));
		if (Math.random() < 0.20)
			rawDrops.add(new ItemStack(Blocks.SOUL_SAND, getRandCount()));
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Blocks.SOUL_SOIL, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.MAGMA_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.GLOWSTONE, getRandCount()));
		// Tripling gives only multiples of three: 3, 6, 9 or 12. The gold nugget roll below works
		// the same way.
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Items.QUARTZ, getRandCount() * 3));
		if (Math.random() < 0.20)
			rawDrops.add(new ItemStack(Items.GOLD_NUGGET, getRandCount() * 3));
		if (Math.random() < 0.05)
			rawDrops.add(new ItemStack(Items.NETHER_WART, getRandCount()));
		if (Math.random() < 0.05)
			rawDrops.add(new ItemStack(Items.WARPED_FUNGUS, 1));
		if (Math.random() < 0.05)
			rawDrops.add(new ItemStack(Items.CRIMSON_FUNGUS, 1));
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Blocks.ANCIENT_DEBRIS, getRandCount()));
		if (Math.random() < 0.04)
			rawDrops.add(new ItemStack(Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 1));
		if (Math.random() < 0.01)
			rawDrops.add(new ItemStack(Items.MUSIC_DISC_PIGSTEP, 1));
		if (Math.random() < 0.15) {
			Item moddedRaw = getRandomItemFromTag("c:raw_materials", world);
			if (moddedRaw != null)
				rawDrops.add(new ItemStack(moddedRaw, getRandCount()));
		}
		if (Math.random() < 0.05) {
			Item moddedOreBlock = getRandomItemFromTag("c:ores", world);
			if (moddedOreBlock != null)
				rawDrops.add(new ItemStack(moddedOreBlock, 1));
		}
		// The only mod item in the pool, read from the mod's item registry holder.
		if (Math.random() < 0.05)
			rawDrops.add(new ItemStack(OneBlockProgressionModItems.LAVA_BLOCK.get(), 1));

		// --- Capability Logic ---
		ItemStack filterStack = ItemStack.EMPTY;
		// Block capabilities need a full Level; other accessors keep the empty filter.
		if (world instanceof Level level) {
			IItemHandler handler = level.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, pos, null);
			if (handler != null) {
				filterStack = handler.getStackInSlot(0);
			}
		}

		// Drops are filtered before anything spawns, so a stack the filter rejects is discarded,
		// not spawned.
		List<ItemStack> finalDrops = new ArrayList<>();
		for (ItemStack drop : rawDrops) {
			if (isItemAllowed(drop, filterStack)) {
				finalDrops.add(drop);
			}
		}

		// Spawning is skipped off the server, though the rolls still ran.
		if (world instanceof ServerLevel serverLevel && !finalDrops.isEmpty()) {
			for (ItemStack dropItem : finalDrops) {
				// The angle is drawn per stack, placing each one 0.8 blocks from the centre and
				// sending it outward at 0.15 times the offset. At angle π/2 it spawns at x + 0.5,
				// z + 1.3 and moves at (0, 0.05, 0.12).
				double angle = Math.random() * 2.0 * Math.PI;
				double radius = 0.8;
				double offsetX = Math.cos(angle) * radius;
				double offsetZ = Math.sin(angle) * radius;

				ItemEntity entityToSpawn = new ItemEntity(serverLevel, x + 0.5 + offsetX, y + 0.2, z + 0.5 + offsetZ, dropItem);
				entityToSpawn.setPickUpDelay(10);
				entityToSpawn.setDeltaMovement(offsetX * 0.15, 0.05, offsetZ * 0.15);
				serverLevel.addFreshEntity(entityToSpawn);
			}
		}
	}
}
