/*
 * Shared base for the mod's tests. A @BeforeAll hook loads the mod into the registries, while the
 * instance fields give each test its own server, level, player and a fixed position. The loot
 * table strings are space-separated item ids that table() turns into item sets. drops() and
 * droppedItems() read the item entities a level now holds, and assertDropsAbove compares them
 * against the fixed position and one of those sets.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.fml.ModLoader;

/** Loads the mod once through the stand-in host; each test gets a fresh plains level and player. */
abstract class ModTestBase {
	/**
	 * PLAINS is the biome of the default level; TAIGA is the one used where spruce wood is
	 * expected instead of oak.
	 */
	static final ResourceKey<Biome> PLAINS = biome("plains");
	static final ResourceKey<Biome> TAIGA = biome("taiga");
	// The loot tables, as item ids without the minecraft namespace; "LOG" and "LEAVES" stand for the biome's kind.
	static final String OVERWORLD_BREAK = "LOG LEAVES stone cobblestone dirt deepslate grass_block coal raw_iron raw_copper raw_gold redstone diamond one_block_progression:water_block one_block_progression:lava_block";
	/**
	 * Table used when the overworld procedure is called directly: it lists every wood kind at once
	 * and adds sand, gravel, clay, corals, sculk and more on top of the break table.
	 */
	static final String OVERWORLD = "oak_log spruce_log birch_log jungle_log acacia_log dark_oak_log cherry_log mangrove_log bamboo_block oak_leaves spruce_leaves birch_leaves jungle_leaves acacia_leaves dark_oak_leaves cherry_leaves mangrove_leaves stone cobblestone dirt deepslate grass_block sand red_sand gravel clay coal raw_iron raw_copper raw_gold redstone diamond tube_coral tube_coral_fan brain_coral brain_coral_fan fire_coral fire_coral_fan horn_coral horn_coral_fan bubble_coral bubble_coral_fan sculk sculk_catalyst sculk_sensor sculk_shrieker sculk_vein dripstone_block budding_amethyst heart_of_the_sea one_block_progression:water_block one_block_progression:lava_block";
	/**
	 * Loot from breaking the nether regenerator or calling its drop procedure.
	 */
	static final String NETHER_DROP = "crimson_stem warped_stem netherrack blackstone basalt soul_sand soul_soil quartz gold_nugget glowstone_dust magma_block ancient_debris one_block_progression:lava_block";
	/**
	 * Wider table used when the nether break procedure is called directly, adding wart blocks,
	 * fungi, glowstone and rarer items.
	 */
	static final String NETHER = "crimson_stem warped_stem nether_wart_block warped_wart_block shroomlight netherrack blackstone basalt soul_sand soul_soil magma_block glowstone quartz gold_nugget nether_wart warped_fungus crimson_fungus ancient_debris netherite_upgrade_smithing_template music_disc_pigstep one_block_progression:lava_block";
	static final String END = "end_stone shulker_shell chorus_fruit obsidian purpur_block ender_pearl magenta_stained_glass_pane end_stone_bricks end_rod dragon_head";

	/**
	 * These are instance fields, so under JUnit's default per-method lifecycle every test gets a
	 * new server and level and never sees another test's drops.
	 */
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = new ServerLevel(server, PLAINS);
	final Player player = new Player(level);
	/**
	 * Every test places and breaks at this single spot, and assertDropsAbove measures drop
	 * positions from it.
	 */
	final BlockPos pos = new BlockPos(3, 64, -7);

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(OneBlockProgressionMod.class);
	}

	static ResourceKey<Biome> biome(String name) {
		// Builds keys in the minecraft namespace, for example "plains" becomes minecraft:plains.
		return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
	}

	static Item item(String id) {
		// parse puts a bare id into the minecraft namespace, so "stone" and
		// "one_block_progression:water_block" are both resolved.
		return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
	}

	static Set<Item> table(String ids) {
		// Splits on single spaces and collects into a set, which loses the order and any repeats.
		return Arrays.stream(ids.split(" ")).map(ModTestBase::item).collect(Collectors.toSet());
	}

	static List<ItemEntity> drops(Level level) {
		// Every ItemEntity in the level, found by filtering all of its entities, so a pig or other
		// mob is skipped.
		return StreamSupport.stream(level.getAllEntities().spliterator(), false).filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	static Set<Item> droppedItems(Level level) {
		// Only the item types that dropped; stack sizes and how many times each item dropped are
		// lost.
		return drops(level).stream().map(drop -> drop.getItem().getItem()).collect(Collectors.toSet());
	}

	void ticks(int count) {
		// Each tick advances the shared server, which is what runs work scheduled for later, such
		// as the regenerator being put back one tick after it is removed.
		for (int i = 0; i < count; i++)
			server.tickServer();
	}

	/** Every drop lies dy above the block's centre with a pickup delay of 10, and comes from the table. */
	void assertDropsAbove(Level level, double dy, Set<Item> table) {
		// Having at least one drop is required, so an empty level cannot pass the loop below by
		// default.
		assertTrue(drops(level).size() > 0);
		for (ItemEntity drop : drops(level)) {
			// Exact double comparisons: x and z must be the block centre, for example pos x 3
			// gives 3.5 and z -7 gives -6.5; y is 64 plus dy.
			assertEquals(pos.getX() + 0.5, drop.getX());
			assertEquals(pos.getY() + dy, drop.getY());
			assertEquals(pos.getZ() + 0.5, drop.getZ());
			assertEquals(10, drop.pickupDelay);
			// The message supplier runs only on failure and names the id of the item that was not
			// in the table.
			assertTrue(table.contains(drop.getItem().getItem()), () -> "not in the table: " + BuiltInRegistries.ITEM.getKey(drop.getItem().getItem()));
		}
	}
}
