/*
 * Tests the filter from the player's side. Using the filter in either hand opens FilterUIScreen
 * over FilterUIMenu. Items placed in the first slots, followed by Save, write FilterList and
 * IsWhitelist onto the stack's custom data. An auto regenerator holding a copy of that stack then
 * drops only what the saved list allows. Unticking the checkbox and saving again turns the list
 * into a blacklist, and reopening the screen shows that the slots were kept on the stack.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.oneblockprogression.client.gui.FilterUIScreen;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.world.inventory.FilterUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;

class FilterTest extends ModTestBase {
	/**
	 * The tests read saved data from this object, so the stack put into the hand and the stack the
	 * menu edits must be the same instance.
	 */
	final ItemStack filter = new ItemStack(item("one_block_progression:filter"));

	/** The player uses the item in hand: the filter's screen opens over the player's open menu. */
	FilterUIScreen open(InteractionHand hand) {
		player.useItem(hand);
		FilterUIScreen screen = (FilterUIScreen) Minecraft.getInstance().screen;
		// The screen must wrap the player's current menu, so slot edits made through it reach the
		// handler that the save reads.
		assertSame(player.containerMenu, screen.getMenu());
		assertTrue(screen.getMenu() instanceof FilterUIMenu);
		return screen;
	}

	static void press(FilterUIScreen screen, Class<? extends AbstractButton> widget) {
		// Button and Checkbox are separate subclasses of AbstractButton, so Button.class finds
		// only Save and Checkbox.class finds only the whitelist box.
		screen.children().stream().filter(widget::isInstance).map(AbstractButton.class::cast).findFirst().orElseThrow().onPress();
	}

	static CompoundTag saved(ItemStack filter) {
		// A stack without custom data reads as an empty tag instead of failing.
		return filter.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	Set<Item> dropsThrough(ItemStack filter) {
		ServerLevel level = new ServerLevel(server, PLAINS);
		level.setBlock(pos, OneBlockProgressionModBlocks.AUTO_REGENERATOR.get().defaultBlockState(), Block.UPDATE_ALL);
		// The block gets a copy, so it cannot change the stack the screen keeps editing.
		level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(0, filter.copy(), false);
		ticks(2000);
		return droppedItems(level);
	}

	@Test
	void savingTheFilterScreenConfiguresTheFilterForAnAutoRegenerator() {
		player.setItemInHand(InteractionHand.MAIN_HAND, filter);
		FilterUIScreen screen = open(InteractionHand.MAIN_HAND);
		screen.getMenu().getSlot(0).set(new ItemStack(Blocks.STONE));
		screen.getMenu().getSlot(1).set(new ItemStack(Blocks.DIRT));
		// Stone appears twice but is saved once: the expected list is stone then dirt, in slot
		// order.
		screen.getMenu().getSlot(2).set(new ItemStack(Blocks.STONE));
		press(screen, Button.class);
		assertEquals("minecraft:stone,minecraft:dirt", saved(filter).getString("FilterList"));
		assertTrue(saved(filter).getBoolean("IsWhitelist"));
		assertEquals(Set.of(Blocks.STONE.asItem(), Blocks.DIRT.asItem()), dropsThrough(filter));

		// The box starts ticked, so one press unticks it and the next save sends id 0, which
		// stores a blacklist.
		press(screen, Checkbox.class);
		press(screen, Button.class);
		assertFalse(saved(filter).getBoolean("IsWhitelist"));
		Set<Item> blacklisted = dropsThrough(filter);
		assertTrue(blacklisted.size() > 0);
		assertFalse(blacklisted.contains(Blocks.STONE.asItem()) || blacklisted.contains(Blocks.DIRT.asItem()));

		// Reopening builds a new menu from the stack, so finding stone and dirt in slots 0 and 1
		// and nothing in slot 3 shows that the contents live on the stack.
		FilterUIScreen reopened = open(InteractionHand.MAIN_HAND);
		assertSame(Blocks.STONE.asItem(), reopened.getMenu().getSlot(0).getItem().getItem());
		assertSame(Blocks.DIRT.asItem(), reopened.getMenu().getSlot(1).getItem().getItem());
		assertFalse(reopened.getMenu().getSlot(3).hasItem());
	}

	@Test
	void aFilterInTheOffhandIsSavedWhenTheMainHandIsEmpty() {
		player.setItemInHand(InteractionHand.OFF_HAND, filter);
		FilterUIScreen screen = open(InteractionHand.OFF_HAND);
		// Slot 17 is the last filter slot, so this checks that the far end of the range is read on
		// save.
		screen.getMenu().getSlot(17).set(new ItemStack(Blocks.GRAVEL));
		press(screen, Button.class);
		assertEquals("minecraft:gravel", saved(filter).getString("FilterList"));
		// The main hand stays empty, showing that the offhand stack was the one edited and saved.
		assertTrue(player.getMainHandItem().isEmpty());
	}
}
