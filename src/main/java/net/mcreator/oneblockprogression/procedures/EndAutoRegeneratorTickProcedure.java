/*
 * Rolls a random set of End-themed item stacks for the block at the given coordinates and filters
 * them through the stack in slot 0 of that block's item handler. The stacks that pass are spawned
 * as item entities scattered in a ring around the block. execute drives the whole path: it builds
 * the raw list with getRandCount and getRandomItemFromTag, reads the filter through the NeoForge
 * block capability, tests each stack with isItemAllowed, then spawns on the server. No state is
 * kept between calls, and the block itself is never changed.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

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

public class EndAutoRegeneratorTickProcedure {
	/**
	 * Math.random() lies in [0, 1), so multiplying by 4 and truncating gives 0 to 3, and the +1
	 * shifts that to 1 to 4. For example, 0.73 becomes 2.92, then 2, then 3.
	 */
	private static int getRandCount() {
		return (int) (Math.random() * 4) + 1;
	}

	/**
	 * Resolves the tag in the item registry and picks one member uniformly with the world's random
	 * source. It returns null when the tag is unknown or has no members, and callers then skip
	 * that drop.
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
	 * An empty filter passes everything. A filter whose custom data holds "FilterList" is a list
	 * filter: it tests whether the drop's id is one of that string's comma-separated ids. It acts as a
	 * whitelist when IsWhitelist is true and as a blacklist when that flag is false or absent. Any
	 * other item is a single-item whitelist that passes only drops of the same item.
	 */
	private static boolean isItemAllowed(ItemStack dropStack, ItemStack filterItem) {
		// Checked first, so an empty slot or a missing handler skips every id lookup and lets each
		// drop through.
		if (filterItem.isEmpty()) {
			return true;
		}
		CompoundTag nbt = filterItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		if (nbt.contains("FilterList")) {
			boolean isWhitelist = nbt.getBoolean("IsWhitelist");
			String filterListStr = nbt.getString("FilterList");
			String itemId = BuiltInRegistries.ITEM.getKey(dropStack.getItem()).toString();
			// Ids must match exactly, with no spaces trimmed:
			// "minecraft:obsidian,minecraft:end_rod" lists both, but "minecraft:obsidian,
			// minecraft:end_rod" misses the second. An empty FilterList splits into one empty
			// entry, so a whitelist passes nothing and a blacklist passes everything.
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
		// Each roll below is independent, so one call can add anywhere from none to all of these
		// stacks. The chances sum to about 1.76 stacks per call, a little less when a tag has no
		// members.
		if (Math.random() < 0.50)
			rawDrops.add(new ItemStack(Blocks.END_STONE, getRandCount()));
		if (Math.random() < 0.01)
			rawDrops.add(new ItemStack(Items.SHULKER_SHELL, 1));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Items.CHORUS_FRUIT, getRandCount()));
		if (Math.random() < 0.25)
			rawDrops.add(new ItemStack(Blocks.OBSIDIAN, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.PURPUR_BLOCK, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Items.ENDER_PEARL, getRandCount()));
		if (Math.random() < 0.25)
			rawDrops.add(new ItemStack(Blocks.MAGENTA_STAINED_GLASS_PANE, 1));
		if (Math.random() < 0.15)
			rawDrops.add(new ItemStack(Blocks.END_STONE_BRICKS, getRandCount()));
		if (Math.random() < 0.10)
			rawDrops.add(new ItemStack(Blocks.END_ROD, 1));
		if (Math.random() < 0.001)
			rawDrops.add(new ItemStack(Items.DRAGON_HEAD, 1));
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

		// --- Capability Logic: Get Filter from this block's item handler ---
		ItemStack filterStack = ItemStack.EMPTY;
		// Only a full Level exposes block capabilities; any other accessor keeps the empty filter.
		if (world instanceof Level level) {
			IItemHandler handler = level.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, pos, null);
			if (handler != null) {
				filterStack = handler.getStackInSlot(0); // Slot 0 holds the filter
			}
		}

		List<ItemStack> finalDrops = new ArrayList<>();
		for (ItemStack drop : rawDrops) {
			if (isItemAllowed(drop, filterStack)) {
				finalDrops.add(drop);
			}
		}

		// Entities are spawned only on the server; elsewhere the rolls and filtering still run,
		// but nothing appears.
		if (world instanceof ServerLevel serverLevel && !finalDrops.isEmpty()) {
			for (ItemStack dropItem : finalDrops) {
				// Each stack gets its own random angle on a ring 0.8 blocks from the block centre
				// and is pushed outward at 0.15 times its offset. Angle 0 spawns it at x + 1.3, z
				// + 0.5 with velocity (0.12, 0.05, 0).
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
