/*
 * Registers a boolean world rule and cancels nether portal creation in any level where that rule
 * is false.
 */
package net.mcreator.oneblockprogression.init;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class OneBlockProgressionModGameRules {
	/**
	 * This field is null until common setup assigns it, and the portal handler reads the rule's
	 * value through the level's game rules.
	 */
	public static GameRules.Key<GameRules.BooleanValue> ALLOW_NETHER_PORTAL;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// The rule defaults to true, so portals keep lighting in a world until the rule is turned
		// off.
		ALLOW_NETHER_PORTAL = GameRules.register("allowNetherPortal", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
	}

	@SubscribeEvent
	public static void onPortalSpawn(BlockEvent.PortalSpawnEvent event) {
		// A nether portal lights only while the rule is true.
		if (event.getLevel() instanceof Level level && !level.getGameRules().getBoolean(ALLOW_NETHER_PORTAL))
			event.setCanceled(true);
	}
}
