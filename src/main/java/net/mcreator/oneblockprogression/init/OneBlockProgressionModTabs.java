/*
 * Registers a single creative tab that groups the mod's items. Its title comes from a translation
 * key, and the block regenerator is its icon.
 */
package net.mcreator.oneblockprogression.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OneBlockProgressionModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "one_block_progression");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ONE_BLOCK_PROGRESSION = REGISTRY.register("one_block_progression",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.one_block_progression.one_block_progression"))
					.icon(() -> new ItemStack(OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get())).displayItems((parameters, tabData) -> {
						// The order of accept calls sets the order shown in the tab. WATER_BLOCK,
						// LAVA_BLOCK and FILLED_SOUL_BOTTLE are registered but never accepted
						// here, so they do not appear in it.
						tabData.accept(OneBlockProgressionModBlocks.BLOCK_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModItems.ALLOY_THING.get());
						tabData.accept(OneBlockProgressionModBlocks.NETHER_BLOCK_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModBlocks.MEKHA_SPAWNER.get().asItem());
						tabData.accept(OneBlockProgressionModBlocks.UNSTABLE_MEKHA_SPAWNER.get().asItem());
						tabData.accept(OneBlockProgressionModItems.SOUL_BOTTLE.get());
						tabData.accept(OneBlockProgressionModItems.CORK.get());
						tabData.accept(OneBlockProgressionModBlocks.AUTO_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModBlocks.NETHER_AUTO_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModItems.EMPTY_NETHER_AUTO_REGENERATOR.get());
						tabData.accept(OneBlockProgressionModItems.EMPTY_AUTO_REGENERATOR.get());
						tabData.accept(OneBlockProgressionModItems.FILTER.get());
						tabData.accept(OneBlockProgressionModItems.BEESIC.get());
						tabData.accept(OneBlockProgressionModItems.FAKE_END_FRAME.get());
						tabData.accept(OneBlockProgressionModItems.LINE_END_FRAME.get());
						tabData.accept(OneBlockProgressionModBlocks.END_BLOCK_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModItems.END_ALLOY_THING.get());
						tabData.accept(OneBlockProgressionModBlocks.AUTO_END_REGENERATOR.get().asItem());
						tabData.accept(OneBlockProgressionModItems.EMPTY_AUTO_END_REGENERATOR.get());
					}).build());
}
