/*
 * Checks what loading the mod puts into the game. The helper ids() filters each registry down to
 * the one_block_progression namespace, so the tests count only this mod's blocks, items, sounds
 * and menus. The first test then checks that each block has a matching item and translation, that
 * menu screens, item and block capabilities are wired up, and the default of the game rule. The
 * second test pins the creative tab's name, icon and exact entry order.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModGameRules;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModMenus;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModSounds;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModTabs;
import net.mcreator.oneblockprogression.item.inventory.FilterInventoryCapability;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;

class LoadModTest extends ModTestBase {
	/**
	 * Walks every key of the registry and keeps those whose namespace is one_block_progression, so
	 * vanilla entries never affect the counts asserted below.
	 */
	static List<ResourceLocation> ids(Registry<?> registry) {
		List<ResourceLocation> ids = new ArrayList<>();
		registry.keySet().forEach(id -> {
			if (id.getNamespace().equals("one_block_progression"))
				ids.add(id);
		});
		return ids;
	}

	@Test
	void loadingTheModRegistersEverything() {
		List<ResourceLocation> blocks = ids(BuiltInRegistries.BLOCK);
		List<ResourceLocation> items = ids(BuiltInRegistries.ITEM);
		// 8 blocks and 22 items: each block brings its own block item, which leaves 14 items that
		// stand alone.
		assertEquals(8, blocks.size());
		assertEquals(22, items.size());
		for (ResourceLocation id : blocks) {
			Block block = BuiltInRegistries.BLOCK.get(id);
			// Every block must have a BlockItem, and that item must be registered under the
			// block's own id.
			assertInstanceOf(BlockItem.class, block.asItem());
			assertEquals(id, BuiltInRegistries.ITEM.getKey(block.asItem()));
			// getOrDefault gives back the key itself when no translation is loaded, so inequality
			// means the language file names this block.
			assertNotEquals("block." + id.getNamespace() + "." + id.getPath(), Language.getInstance().getOrDefault("block." + id.getNamespace() + "." + id.getPath()));
		}
		// Exactly 8 BlockItems among the mod's items, so no item other than the blocks' own is a
		// BlockItem.
		assertEquals(8, items.stream().filter(id -> BuiltInRegistries.ITEM.get(id) instanceof BlockItem).count());
		// Items whose id matches no block are checked under the item. prefix instead of block.
		items.stream().filter(id -> !blocks.contains(id)).forEach(id -> assertNotEquals("item.one_block_progression." + id.getPath(), Language.getInstance().getOrDefault("item.one_block_progression." + id.getPath())));

		// The list must hold beedance and nothing else, so any extra sound event in the namespace
		// fails here.
		assertEquals(List.of(OneBlockProgressionModSounds.BEEDANCE.getId()), ids(BuiltInRegistries.SOUND_EVENT));
		assertEquals("one_block_progression:beedance", OneBlockProgressionModSounds.BEEDANCE.get().getLocation().toString());
		// Two menus in all, and each of them needs a registered screen constructor, or the client
		// could not open a screen for it.
		assertEquals(2, ids(BuiltInRegistries.MENU).size());
		assertNotNull(MenuScreens.getConstructor(OneBlockProgressionModMenus.FILTER_UI.get()));
		assertNotNull(MenuScreens.getConstructor(OneBlockProgressionModMenus.MEKHA_SPAWNER_UI.get()));

		// A fresh filter stack must expose its item handler as a FilterInventoryCapability.
		assertInstanceOf(FilterInventoryCapability.class, new ItemStack(OneBlockProgressionModItems.FILTER.get()).getCapability(Capabilities.ItemHandler.ITEM));
		// Each auto regenerator is placed in turn at the same pos, replacing the one before, and
		// must offer a block item handler there; null asks without naming a side.
		for (var block : List.of(OneBlockProgressionModBlocks.AUTO_REGENERATOR, OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR, OneBlockProgressionModBlocks.AUTO_END_REGENERATOR)) {
			level.setBlock(pos, block.get().defaultBlockState(), Block.UPDATE_ALL);
			assertNotNull(level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null));
		}

		assertNotNull(OneBlockProgressionModGameRules.ALLOW_NETHER_PORTAL);
		// A new level must start with the rule set to true.
		assertTrue(level.getGameRules().getBoolean(OneBlockProgressionModGameRules.ALLOW_NETHER_PORTAL));
	}

	@Test
	void creativeTabListsTheModsEntriesInOrder() {
		CreativeModeTab tab = OneBlockProgressionModTabs.ONE_BLOCK_PROGRESSION.get();
		// The display name is compared as the English string.
		assertEquals("One Block Progression", tab.getDisplayName().getString());
		assertSame(OneBlockProgressionModItems.BLOCK_REGENERATOR.get(), tab.getIconItem().getItem());
		// Only the registry path of each tab entry is kept, so the namespace is not part of the
		// comparison.
		List<String> entries = tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
		// 19 entries compared as one list, so an entry that is added, dropped or moved fails the
		// test.
		assertEquals(List.of("block_regenerator", "alloy_thing", "nether_block_regenerator", "mekha_spawner", "unstable_mekha_spawner", "soul_bottle", "cork", "auto_regenerator",
				"nether_auto_regenerator", "empty_nether_auto_regenerator", "empty_auto_regenerator", "filter", "beesic", "fake_end_frame", "line_end_frame", "end_block_regenerator",
				"end_alloy_thing", "auto_end_regenerator", "empty_auto_end_regenerator"), entries);
	}
}
