/*
 * Tests the three auto regenerators against their drop tables. The first drops must appear only
 * after the first scheduled tick, and every drop must land on a ring around the block with fixed
 * motion. The item in the block's slot filters what drops: a single plain item, a whitelist or a
 * blacklist of listed ids. The slot's contents must also survive saving and reloading the block
 * entity. Each case pairs a block with its table name, a plain item and a list of ids used to
 * build filters.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;

class AutoRegeneratorTest extends ModTestBase {
	/** Each auto regenerator with its table, a plain item of that table, and two listed items; in the Nether and End one listed id holds another drop's id. */
	record Case(Block block, String table, String plain, String listed) {
	}

	static List<Case> cases() {
		return List.of(new Case(OneBlockProgressionModBlocks.AUTO_REGENERATOR.get(), OVERWORLD, "cobblestone", "stone dirt"),
				new Case(OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR.get(), NETHER, "netherrack", "nether_wart_block basalt"),
				new Case(OneBlockProgressionModBlocks.AUTO_END_REGENERATOR.get(), END, "obsidian", "end_stone_bricks obsidian"));
	}

	static ItemStack listFilter(String listed, boolean whitelist) {
		CompoundTag tag = new CompoundTag();
		// Builds the filter data as comma-separated ids, so listed "stone dirt" becomes
		// minecraft:stone,minecraft:dirt, the same format that saving the filter screen produces.
		tag.putString("FilterList", "minecraft:" + listed.replace(" ", ",minecraft:"));
		tag.putBoolean("IsWhitelist", whitelist);
		ItemStack filter = new ItemStack(item("one_block_progression:filter"));
		filter.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		return filter;
	}

	/** Places the block, inserts the filter into its slot as a hopper would, and runs 100 of its ticks. */
	ServerLevel run(Block block, ItemStack filter) {
		// Each call builds a fresh level, so drops from one run never count toward the next.
		ServerLevel level = new ServerLevel(server, PLAINS);
		level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		// Inserting with simulate false puts the stack into slot 0 through the block capability
		// that OneBlockProgressionModBlockEntities registers.
		level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, filter, false);
		ticks(2000);
		return level;
	}

	@Test
	void autoRegeneratorsDropTheirLootOnARingEvery20Ticks() {
		for (Case c : cases()) {
			ServerLevel level = new ServerLevel(server, PLAINS);
			level.setBlock(pos, c.block.defaultBlockState(), Block.UPDATE_ALL);
			// After 19 ticks the first scheduled tick, due at 20, has not run yet, so no drop may
			// exist.
			ticks(19);
			assertTrue(drops(level).isEmpty());
			ticks(1000);
			int first = drops(level).size();
			assertTrue(first > 0);
			for (ItemEntity drop : drops(level)) {
				double dx = drop.getX() - pos.getX() - 0.5, dz = drop.getZ() - pos.getZ() - 0.5;
				// Drops sit 0.8 from the block's centre horizontally and 0.2 above its base,
				// moving outward at 0.15 times their offset and 0.05 upward. For example, an
				// offset of (0.8, 0) gives a motion of (0.12, 0.05, 0).
				assertEquals(0.8, Math.hypot(dx, dz), 1e-9);
				assertEquals(pos.getY() + 0.2, drop.getY());
				assertEquals(dx * 0.15, drop.getDeltaMovement().x(), 1e-9);
				assertEquals(0.05, drop.getDeltaMovement().y());
				assertEquals(dz * 0.15, drop.getDeltaMovement().z(), 1e-9);
				assertEquals(10, drop.pickupDelay);
				assertTrue(table(c.table).contains(drop.getItem().getItem()));
			}
			ticks(1000);
			// More drops after another 1000 ticks show that the tick chain keeps rescheduling
			// itself.
			assertTrue(drops(level).size() > first);
		}
	}

	@Test
	void theItemInTheSlotFiltersTheDrops() {
		for (Case c : cases()) {
			// A plain item in the slot narrows the drops to exactly that item.
			assertEquals(Set.of(item(c.plain)), droppedItems(run(c.block, new ItemStack(item(c.plain)))));
			assertEquals(table(c.listed), droppedItems(run(c.block, listFilter(c.listed, true))));
			Set<Item> blacklisted = droppedItems(run(c.block, listFilter(c.listed, false)));
			assertTrue(blacklisted.size() > 0);
			assertTrue(blacklisted.stream().noneMatch(table(c.listed)::contains));
		}
		// A whitelist holding an id the block never drops yields no drops at all, rather than
		// falling back to the full table.
		assertEquals(Set.of(), droppedItems(run(OneBlockProgressionModBlocks.AUTO_REGENERATOR.get(), listFilter("raw_iron_block", true))));
	}

	@Test
	void theFilterSlotSurvivesSaveAndLoad() {
		level.setBlock(pos, OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
		level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, listFilter("netherrack", true), false);
		// The block entity is saved, a new one is built and loaded from that tag, and the new one
		// replaces the level's own before ticking, so the Inventory key must carry the filter
		// across the reload.
		CompoundTag saved = level.getBlockEntity(pos).saveWithoutMetadata(null);
		BlockEntity loaded = ((EntityBlock) level.getBlockState(pos).getBlock()).newBlockEntity(pos, level.getBlockState(pos));
		loaded.loadWithComponents(saved, null);
		level.setBlockEntity(loaded);
		ticks(2000);
		// Seeing only netherrack shows that the reloaded whitelist is in effect, not unfiltered
		// drops.
		assertEquals(Set.of(item("netherrack")), droppedItems(level));
	}
}
