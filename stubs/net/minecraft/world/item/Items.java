// Stand-in for the game's Items: the ones the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = Blocks.AIR.asItem();
	public static final Item OAK_LOG = Blocks.OAK_LOG.asItem();
	public static final Item SPRUCE_LOG = Blocks.SPRUCE_LOG.asItem();
	public static final Item BIRCH_LOG = Blocks.BIRCH_LOG.asItem();
	public static final Item JUNGLE_LOG = Blocks.JUNGLE_LOG.asItem();
	public static final Item ACACIA_LOG = Blocks.ACACIA_LOG.asItem();
	public static final Item DARK_OAK_LOG = Blocks.DARK_OAK_LOG.asItem();
	public static final Item CHERRY_LOG = Blocks.CHERRY_LOG.asItem();
	public static final Item MANGROVE_LOG = Blocks.MANGROVE_LOG.asItem();
	public static final Item OAK_LEAVES = Blocks.OAK_LEAVES.asItem();
	public static final Item SPRUCE_LEAVES = Blocks.SPRUCE_LEAVES.asItem();
	public static final Item BIRCH_LEAVES = Blocks.BIRCH_LEAVES.asItem();
	public static final Item JUNGLE_LEAVES = Blocks.JUNGLE_LEAVES.asItem();
	public static final Item ACACIA_LEAVES = Blocks.ACACIA_LEAVES.asItem();
	public static final Item DARK_OAK_LEAVES = Blocks.DARK_OAK_LEAVES.asItem();
	public static final Item CHERRY_LEAVES = Blocks.CHERRY_LEAVES.asItem();
	public static final Item MANGROVE_LEAVES = Blocks.MANGROVE_LEAVES.asItem();
	/**
	 * The game registers this as the bamboo block's item; here it is a plain item tied to no
	 * block.
	 */
	public static final Item BAMBOO_BLOCK = register("bamboo_block");
	public static final Item COAL = register("coal");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item RAW_COPPER = register("raw_copper");
	public static final Item RAW_GOLD = register("raw_gold");
	public static final Item REDSTONE = register("redstone");
	public static final Item DIAMOND = register("diamond");
	public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea");
	public static final Item SHULKER_SHELL = register("shulker_shell");
	public static final Item CHORUS_FRUIT = register("chorus_fruit");
	public static final Item ENDER_PEARL = register("ender_pearl");
	public static final Item DRAGON_HEAD = register("dragon_head");
	public static final Item QUARTZ = register("quartz");
	public static final Item GOLD_NUGGET = register("gold_nugget");
	public static final Item NETHER_WART = register("nether_wart");
	public static final Item WARPED_FUNGUS = register("warped_fungus");
	public static final Item CRIMSON_FUNGUS = register("crimson_fungus");
	public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template");
	/**
	 * The game's disc stacks to one and carries its jukebox song; here it gets default properties,
	 * so it stacks to 64 and has no song.
	 */
	public static final Item MUSIC_DISC_PIGSTEP = register("music_disc_pigstep");
	public static final Item GLOWSTONE_DUST = register("glowstone_dust");

	private static Item register(String name) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
}
