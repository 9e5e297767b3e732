/*
 * Covers three features. Using the mekha spawner block opens its menu on the player together with
 * a matching client screen. The beesic disc is linked to the beedance sound through its jukebox
 * song, and sounds.json must declare that sound. Lighting a nether portal follows the
 * ALLOW_NETHER_PORTAL game rule.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.mcreator.oneblockprogression.client.gui.MekhaSpawnerUIScreen;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModGameRules;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModSounds;
import net.mcreator.oneblockprogression.world.inventory.MekhaSpawnerUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class SpawnerDiscPortalTest extends ModTestBase {
	@Test
	void rightClickingTheMekhaSpawnerOpensItsScreen() {
		level.setBlock(pos, OneBlockProgressionModBlocks.MEKHA_SPAWNER.get().defaultBlockState(), Block.UPDATE_ALL);
		// Slot 9 is the first main-inventory slot after the nine hotbar slots.
		player.getInventory().setItem(9, new ItemStack(Blocks.DIRT));
		player.useItemOn(pos);
		// The screen is read from the client singleton, and it must wrap the same menu the player
		// has open.
		MekhaSpawnerUIScreen screen = assertInstanceOf(MekhaSpawnerUIScreen.class, Minecraft.getInstance().screen);
		MekhaSpawnerUIMenu menu = assertInstanceOf(MekhaSpawnerUIMenu.class, player.containerMenu);
		assertSame(menu, screen.getMenu());
		// 36 slots, the size of the player's inventory, and menu slot 0 shows the dirt from
		// inventory slot 9.
		assertEquals(36, menu.slots.size());
		assertSame(Blocks.DIRT.asItem(), menu.getSlot(0).getItem().getItem());
	}

	@Test
	void beesicPlaysBeedanceThroughItsJukeboxSong() throws Exception {
		// orElseThrow fails the test if the disc has no jukebox song.
		JukeboxSong song = JukeboxSong.fromStack(null, new ItemStack(OneBlockProgressionModItems.BEESIC.get())).orElseThrow().value();
		assertSame(OneBlockProgressionModSounds.BEEDANCE.get(), song.soundEvent().value());
		assertEquals("Beesic", song.description().getString());
		// If the file is missing, getResourceAsStream gives null and the reader then throws;
		// try-with-resources closes the stream either way.
		try (var sounds = getClass().getResourceAsStream("/assets/one_block_progression/sounds.json")) {
			assertTrue(JsonParser.parseReader(new InputStreamReader(sounds, StandardCharsets.UTF_8)).getAsJsonObject().has("beedance"));
		}
	}

	@Test
	void aNetherPortalLightsOnlyWhileAllowNetherPortalIsTrue() {
		// The rule defaults to true, so the portal lights and the block becomes a nether portal.
		assertTrue(level.lightPortal(pos));
		assertSame(Blocks.NETHER_PORTAL, level.getBlockState(pos).getBlock());
		level.getGameRules().getRule(OneBlockProgressionModGameRules.ALLOW_NETHER_PORTAL).set(false, server);
		// A different position, so the portal lit above cannot affect this check; with the rule
		// off, the spot stays air.
		assertFalse(level.lightPortal(new BlockPos(0, 5, 0)));
		assertSame(Blocks.AIR, level.getBlockState(new BlockPos(0, 5, 0)).getBlock());
	}
}
