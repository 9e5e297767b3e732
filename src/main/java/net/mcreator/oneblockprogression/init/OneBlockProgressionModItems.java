/*
 * Registers the mod's items: plain items built by their own classes, and block items that place
 * blocks from the block register under the same name as their block. It also attaches an
 * item-handler capability to the filter item, so a filter stack exposes an inventory. Registration
 * is deferred: the suppliers here run during the item registry phase. Blocks are registered before
 * that phase, so block.get() inside them resolves.
 */
package net.mcreator.oneblockprogression.init;

import net.mcreator.oneblockprogression.item.AlloyThingItem;
import net.mcreator.oneblockprogression.item.BeesicItem;
import net.mcreator.oneblockprogression.item.CorkItem;
import net.mcreator.oneblockprogression.item.EmptyAutoEndRegeneratorItem;
import net.mcreator.oneblockprogression.item.EmptyAutoRegeneratorItem;
import net.mcreator.oneblockprogression.item.EmptyNetherAutoRegeneratorItem;
import net.mcreator.oneblockprogression.item.EndAlloyThingItem;
import net.mcreator.oneblockprogression.item.FakeEndFrameItem;
import net.mcreator.oneblockprogression.item.FilledSoulBottleItem;
import net.mcreator.oneblockprogression.item.FilterItem;
import net.mcreator.oneblockprogression.item.LavaBlockItem;
import net.mcreator.oneblockprogression.item.LineEndFrameItem;
import net.mcreator.oneblockprogression.item.SoulBottleItem;
import net.mcreator.oneblockprogression.item.WaterBlockItem;
import net.mcreator.oneblockprogression.item.inventory.FilterInventoryCapability;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class OneBlockProgressionModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("one_block_progression");
	/**
	 * Epic rarity colours the item name, and fireResistant keeps a dropped stack from burning in
	 * fire or lava. Block items made through block() take the block's registry path as their name.
	 */
	public static final DeferredItem<Item> BLOCK_REGENERATOR = block(OneBlockProgressionModBlocks.BLOCK_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
	public static final DeferredItem<Item> WATER_BLOCK = REGISTRY.register("water_block", WaterBlockItem::new);
	public static final DeferredItem<Item> LAVA_BLOCK = REGISTRY.register("lava_block", LavaBlockItem::new);
	public static final DeferredItem<Item> ALLOY_THING = REGISTRY.register("alloy_thing", AlloyThingItem::new);
	public static final DeferredItem<Item> NETHER_BLOCK_REGENERATOR = block(OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
	/**
	 * Rarity steps down from the mekha spawner (RARE) to its unstable variant (UNCOMMON), and both
	 * stay fire resistant.
	 */
	public static final DeferredItem<Item> MEKHA_SPAWNER = block(OneBlockProgressionModBlocks.MEKHA_SPAWNER, new Item.Properties().rarity(Rarity.RARE).fireResistant());
	public static final DeferredItem<Item> UNSTABLE_MEKHA_SPAWNER = block(OneBlockProgressionModBlocks.UNSTABLE_MEKHA_SPAWNER, new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
	public static final DeferredItem<Item> SOUL_BOTTLE = REGISTRY.register("soul_bottle", SoulBottleItem::new);
	public static final DeferredItem<Item> CORK = REGISTRY.register("cork", CorkItem::new);
	public static final DeferredItem<Item> FILLED_SOUL_BOTTLE = REGISTRY.register("filled_soul_bottle", FilledSoulBottleItem::new);
	/**
	 * These two auto regenerators are the only block items here without fireResistant, so their
	 * dropped stacks can burn.
	 */
	public static final DeferredItem<Item> AUTO_REGENERATOR = block(OneBlockProgressionModBlocks.AUTO_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> NETHER_AUTO_REGENERATOR = block(OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC));
	public static final DeferredItem<Item> EMPTY_NETHER_AUTO_REGENERATOR = REGISTRY.register("empty_nether_auto_regenerator", EmptyNetherAutoRegeneratorItem::new);
	public static final DeferredItem<Item> EMPTY_AUTO_REGENERATOR = REGISTRY.register("empty_auto_regenerator", EmptyAutoRegeneratorItem::new);
	public static final DeferredItem<Item> FILTER = REGISTRY.register("filter", FilterItem::new);
	public static final DeferredItem<Item> BEESIC = REGISTRY.register("beesic", BeesicItem::new);
	public static final DeferredItem<Item> FAKE_END_FRAME = REGISTRY.register("fake_end_frame", FakeEndFrameItem::new);
	public static final DeferredItem<Item> LINE_END_FRAME = REGISTRY.register("line_end_frame", LineEndFrameItem::new);
	public static final DeferredItem<Item> END_BLOCK_REGENERATOR = block(OneBlockProgressionModBlocks.END_BLOCK_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
	public static final DeferredItem<Item> END_ALLOY_THING = REGISTRY.register("end_alloy_thing", EndAlloyThingItem::new);
	public static final DeferredItem<Item> AUTO_END_REGENERATOR = block(OneBlockProgressionModBlocks.AUTO_END_REGENERATOR, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
	public static final DeferredItem<Item> EMPTY_AUTO_END_REGENERATOR = REGISTRY.register("empty_auto_end_regenerator", EmptyAutoEndRegeneratorItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each item-handler lookup on a FILTER stack builds a new FilterInventoryCapability around
		// that stack. The context argument is ignored, and no other item gets this capability.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new FilterInventoryCapability(stack), FILTER.get());
	}

	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem named after the block's id path, so MEKHA_SPAWNER's
	 * one_block_progression:mekha_spawner becomes item mekha_spawner. getId() is available as soon
	 * as the holder exists, but the block object exists only after block registration, so
	 * block.get() waits inside the supplier. The properties instance passed in is captured for the
	 * item.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
