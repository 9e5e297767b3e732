package net.mcreator.oneblockprogression.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class OneBlockProgressionModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> ALLOW_NETHER_PORTAL;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// Assigned only when common setup fires, so ALLOW_NETHER_PORTAL is null until then. The
		// rule defaults to true.
		ALLOW_NETHER_PORTAL = GameRules.register("allowNetherPortal", GameRules.Category.MISC, GameRules.BooleanValue.create(true));
	}
}
