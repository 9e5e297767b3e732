/*
 * Entry point that the loader builds with the mod event bus. The constructor attaches each
 * deferred register (sounds, blocks, block entities, items, tabs, menus) to that bus, so their
 * entries are created when the bus fires the registration events.
 */
package net.mcreator.oneblockprogression;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlockEntities;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModBlocks;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModMenus;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModSounds;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * This id must match the namespace that every deferred register of the mod is created with.
 */
@Mod("one_block_progression")
public class OneBlockProgressionMod {
	public OneBlockProgressionMod(IEventBus modEventBus) {
		OneBlockProgressionModSounds.REGISTRY.register(modEventBus);
		OneBlockProgressionModBlocks.REGISTRY.register(modEventBus);
		OneBlockProgressionModBlockEntities.REGISTRY.register(modEventBus);
		OneBlockProgressionModItems.REGISTRY.register(modEventBus);
		OneBlockProgressionModTabs.REGISTRY.register(modEventBus);
		OneBlockProgressionModMenus.REGISTRY.register(modEventBus);
	}
}
