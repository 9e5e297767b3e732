// Stand-in for the game's Blocks: the ones the mod and the host name, each with its block item under the same id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block COBBLESTONE = register("cobblestone");
	public static final Block DIRT = register("dirt");
	public static final Block DEEPSLATE = register("deepslate");
	public static final Block GRASS_BLOCK = register("grass_block");
	public static final Block SAND = register("sand");
	public static final Block RED_SAND = register("red_sand");
	public static final Block GRAVEL = register("gravel");
	public static final Block CLAY = register("clay");
	public static final Block OAK_LOG = register("oak_log");
	public static final Block SPRUCE_LOG = register("spruce_log");
	public static final Block BIRCH_LOG = register("birch_log");
	public static final Block JUNGLE_LOG = register("jungle_log");
	public static final Block ACACIA_LOG = register("acacia_log");
	public static final Block DARK_OAK_LOG = register("dark_oak_log");
	public static final Block CHERRY_LOG = register("cherry_log");
	public static final Block MANGROVE_LOG = register("mangrove_log");
	public static final Block OAK_LEAVES = register("oak_leaves");
	public static final Block SPRUCE_LEAVES = register("spruce_leaves");
	public static final Block BIRCH_LEAVES = register("birch_leaves");
	public static final Block JUNGLE_LEAVES = register("jungle_leaves");
	public static final Block ACACIA_LEAVES = register("acacia_leaves");
	public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves");
	public static final Block CHERRY_LEAVES = register("cherry_leaves");
	public static final Block MANGROVE_LEAVES = register("mangrove_leaves");
	public static final Block TUBE_CORAL = register("tube_coral");
	public static final Block TUBE_CORAL_FAN = register("tube_coral_fan");
	public static final Block BRAIN_CORAL = register("brain_coral");
	public static final Block BRAIN_CORAL_FAN = register("brain_coral_fan");
	public static final Block FIRE_CORAL = register("fire_coral");
	public static final Block FIRE_CORAL_FAN = register("fire_coral_fan");
	public static final Block HORN_CORAL = register("horn_coral");
	public static final Block HORN_CORAL_FAN = register("horn_coral_fan");
	public static final Block BUBBLE_CORAL = register("bubble_coral");
	public static final Block BUBBLE_CORAL_FAN = register("bubble_coral_fan");
	public static final Block SCULK = register("sculk");
	public static final Block SCULK_CATALYST = register("sculk_catalyst");
	public static final Block SCULK_SENSOR = register("sculk_sensor");
	public static final Block SCULK_SHRIEKER = register("sculk_shrieker");
	public static final Block SCULK_VEIN = register("sculk_vein");
	public static final Block DRIPSTONE_BLOCK = register("dripstone_block");
	public static final Block BUDDING_AMETHYST = register("budding_amethyst");
	public static final Block END_STONE = register("end_stone");
	public static final Block OBSIDIAN = register("obsidian");
	public static final Block PURPUR_BLOCK = register("purpur_block");
	public static final Block MAGENTA_STAINED_GLASS_PANE = register("magenta_stained_glass_pane");
	public static final Block END_STONE_BRICKS = register("end_stone_bricks");
	public static final Block END_ROD = register("end_rod");
	public static final Block CRIMSON_STEM = register("crimson_stem");
	public static final Block WARPED_STEM = register("warped_stem");
	public static final Block NETHER_WART_BLOCK = register("nether_wart_block");
	public static final Block WARPED_WART_BLOCK = register("warped_wart_block");
	public static final Block SHROOMLIGHT = register("shroomlight");
	public static final Block NETHERRACK = register("netherrack");
	public static final Block BLACKSTONE = register("blackstone");
	public static final Block BASALT = register("basalt");
	public static final Block SOUL_SAND = register("soul_sand");
	public static final Block SOUL_SOIL = register("soul_soil");
	public static final Block MAGMA_BLOCK = register("magma_block");
	public static final Block GLOWSTONE = register("glowstone");
	public static final Block ANCIENT_DEBRIS = register("ancient_debris");
	public static final Block NETHER_PORTAL = register("nether_portal");

	private static Block register(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		Block block = BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of()));
		// Every block gets a block item here, nether_portal included, though in the game some
		// blocks, the nether portal among them, have none.
		BuiltInRegistries.ITEM.register(id, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
