/*
 * On the client only, binds the mod's two menu types to the screen classes that draw them, and
 * declares an interface for pushing element state into a screen.
 */
package net.mcreator.oneblockprogression.init;

import net.mcreator.oneblockprogression.client.gui.FilterUIScreen;
import net.mcreator.oneblockprogression.client.gui.MekhaSpawnerUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class OneBlockProgressionModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(OneBlockProgressionModMenus.MEKHA_SPAWNER_UI.get(), MekhaSpawnerUIScreen::new);
		event.register(OneBlockProgressionModMenus.FILTER_UI.get(), FilterUIScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * elementType and elementState are untyped here, so callers and implementing screens must
		 * agree on what they mean for each named element.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
