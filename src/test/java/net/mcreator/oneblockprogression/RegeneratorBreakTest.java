/*
 * Checks the regenerator blocks and their procedures. breakMany has a player break a block 300
 * times, and the block must still stand afterwards. The tests then use assertDropsAbove from the
 * base class to check the drop height and which table the loot came from. Calling the procedures
 * directly shows that they use different tables and heights than a player break does. The last
 * test temporarily binds an item to the c:ores tag and checks that the overworld procedure picks
 * it up.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.procedures.BlockRegeneratorWhenBrokenProcedure;
import net.mcreator.oneblockprogression.procedures.NetherBlockRegeneratorDropProcedure;
import net.mcreator.oneblockprogression.procedures.NetherBlockRegeneratorWhenBrokenProcedure;
import net.mcreator.oneblockprogression.procedures.RegeneratingBlockDropProcedure;
import net.mcreator.oneblockprogression.procedures.RegeneratorDrillFixProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class RegeneratorBreakTest extends ModTestBase {
	/**
	 * Fills in the placeholders for the wood kind, for example "spruce" turns LOG into spruce_log
	 * and LEAVES into spruce_leaves.
	 */
	static Set<Item> overworldBreak(String kind) {
		return table(OVERWORLD_BREAK.replace("LOG", kind + "_log").replace("LEAVES", kind + "_leaves"));
	}

	/** A player breaks the block 300 times; returns whether any break went through. */
	boolean breakMany(Player player, Block block) {
		// The block is placed in the player's own level, which may not be the base level.
		player.level().setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		boolean broken = false;
		// 300 breaks give the random loot many chances to appear, and the later contains and
		// containsAll checks rely on that.
		for (int i = 0; i < 300; i++)
			broken |= player.destroyBlock(pos);
		// Whether the break was canceled or the block was put back, the same block must stand at
		// pos afterwards.
		assertSame(block, player.level().getBlockState(pos).getBlock());
		return broken;
	}

	@Test
	void breakingTheBlockRegeneratorKeepsItAndDropsLootOfTheBiome() {
		// Spruce runs in a taiga level and oak in a plains one, so the wood in the loot has to
		// follow the biome.
		for (String kind : List.of("spruce", "oak")) {
			ServerLevel level = new ServerLevel(server, kind.equals("spruce") ? TAIGA : PLAINS);
			// false means every break was refused, yet loot still dropped, as the next line
			// checks.
			assertFalse(breakMany(new Player(level), OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get()));
			assertDropsAbove(level, 1.2, overworldBreak(kind));
			assertTrue(droppedItems(level).containsAll(table(kind + "_log " + kind + "_leaves stone")));
		}
		// A plain stone block in the base level breaks normally to air and drops nothing there, so
		// the loot seen above came only from the regenerator.
		level.setBlock(pos, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
		assertTrue(player.destroyBlock(pos));
		assertSame(Blocks.AIR, level.getBlockState(pos).getBlock());
		assertTrue(drops(level).isEmpty());
	}

	@Test
	void breakingTheNetherBlockRegeneratorKeepsItAndDropsNetherLoot() {
		assertFalse(breakMany(player, OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR.get()));
		assertDropsAbove(level, 1.5, table(NETHER_DROP));
		assertTrue(droppedItems(level).contains(Items.QUARTZ));
	}

	@Test
	void breakingTheEndBlockRegeneratorSetsItBackAndDropsEndLoot() {
		// Here destroyBlock does report success, and the block still stands afterwards, so the end
		// regenerator is put back instead of the break being canceled.
		assertTrue(breakMany(player, OneBlockProgressionModBlocks.END_BLOCK_REGENERATOR.get()));
		assertDropsAbove(level, 1.5, table(END));
		assertTrue(droppedItems(level).contains(Items.ENDER_PEARL));
	}

	@Test
	void directlyCalledBreakProceduresDropTheirOwnLootAndSetTheRegeneratorBack() {
		// Called directly with no player and no break event.
		for (int i = 0; i < 300; i++)
			BlockRegeneratorWhenBrokenProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
		assertSame(OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get(), level.getBlockState(pos).getBlock());
		// Direct calls drop 0.5 above the block and use the full OVERWORLD table; sand only
		// appears in that table, which the next line checks.
		assertDropsAbove(level, 0.5, table(OVERWORLD));
		assertTrue(droppedItems(level).contains(Blocks.SAND.asItem()));

		// A plains level, and the procedure still drops from the NETHER table.
		ServerLevel nether = new ServerLevel(server, PLAINS);
		for (int i = 0; i < 300; i++)
			NetherBlockRegeneratorWhenBrokenProcedure.execute(nether, pos.getX(), pos.getY(), pos.getZ());
		assertSame(OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR.get(), nether.getBlockState(pos).getBlock());
		assertDropsAbove(nether, 1.5, table(NETHER));
		// The nether wart block is in NETHER but not in NETHER_DROP, so this tells the two tables
		// apart.
		assertTrue(droppedItems(nether).contains(Blocks.NETHER_WART_BLOCK.asItem()));

		ServerLevel taiga = new ServerLevel(server, TAIGA);
		// One call empties pos, and the regenerator only comes back after a single server tick, so
		// restoring it is scheduled for later rather than done at once.
		RegeneratingBlockDropProcedure.execute(taiga, pos.getX(), pos.getY(), pos.getZ());
		assertSame(Blocks.AIR, taiga.getBlockState(pos).getBlock());
		ticks(1);
		assertSame(OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get(), taiga.getBlockState(pos).getBlock());
		for (int i = 0; i < 300; i++)
			RegeneratingBlockDropProcedure.execute(taiga, pos.getX(), pos.getY(), pos.getZ());
		// The taiga level means spruce wood here.
		assertDropsAbove(taiga, 1.2, overworldBreak("spruce"));

		// Without a break event nothing is canceled, and nothing drops unless the regenerator is there.
		ServerLevel drill = new ServerLevel(server, PLAINS);
		RegeneratorDrillFixProcedure.execute(drill, pos.getX(), pos.getY(), pos.getZ());
		assertTrue(drops(drill).isEmpty());
		// Only once the regenerator is placed does the procedure drop anything; this is a plains
		// level, so the wood is oak.
		drill.setBlock(pos, OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
		for (int i = 0; i < 300; i++)
			RegeneratorDrillFixProcedure.execute(drill, pos.getX(), pos.getY(), pos.getZ());
		assertDropsAbove(drill, 1.2, overworldBreak("oak"));

		ServerLevel netherDrop = new ServerLevel(server, PLAINS);
		for (int i = 0; i < 300; i++)
			NetherBlockRegeneratorDropProcedure.execute(netherDrop, pos.getX(), pos.getY(), pos.getZ());
		// The drop procedure uses the narrower table at the same 1.5 height as a player break.
		assertDropsAbove(netherDrop, 1.5, table(NETHER_DROP));
	}

	@Test
	void anItemBoundToTheOresTagDropsFromTheRegenerators() {
		TagKey<Item> ores = TagKey.create(Registries.ITEM, ResourceLocation.parse("c:ores"));
		// The tag binding lives in the shared static registry, so the finally block empties it
		// again for the tests that follow.
		BuiltInRegistries.ITEM.bindTag(ores, List.of(Items.DRAGON_HEAD));
		try {
			// 600 calls, twice the usual number, give the single tag entry many chances to come
			// up.
			for (int i = 0; i < 600; i++)
				BlockRegeneratorWhenBrokenProcedure.execute(level, pos.getX(), pos.getY(), pos.getZ());
			assertTrue(droppedItems(level).contains(Items.DRAGON_HEAD));
			// The dragon head is in no table, so it can only have come through the tag; its
			// largest stack is 1.
			assertEquals(1, drops(level).stream().filter(drop -> drop.getItem().getItem() == Items.DRAGON_HEAD).mapToInt(drop -> drop.getItem().getCount()).max().getAsInt());
		} finally {
			BuiltInRegistries.ITEM.bindTag(ores, List.of());
		}
	}
}
