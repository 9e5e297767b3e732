// The README's example: loads the mod through the stand-in host and prints what it registered.
import net.mcreator.oneblockprogression.OneBlockProgressionMod;
import net.mcreator.oneblockprogression.init.OneBlockProgressionModTabs;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod and prints what it registered under the one_block_progression namespace: first its
 * blocks, items, sounds and menus, each filtered from the shared built-in registries. Then it
 * reports, for each of the mod's menus, whether a screen constructor is bound to it. Last come the
 * creative tab's display name and the registry id of every item the tab displays. Loading runs
 * first, so the mod's entries are in the registries and the tab holder before anything reads them.
 */
public class LoadMod {
	public static void main(String[] args) throws Exception {
		ModLoader.load(OneBlockProgressionMod.class);
		print("blocks", BuiltInRegistries.BLOCK);
		print("items", BuiltInRegistries.ITEM);
		print("sounds", BuiltInRegistries.SOUND_EVENT);
		print("menus", BuiltInRegistries.MENU);
		for (ResourceLocation id : BuiltInRegistries.MENU.keySet())
			if (id.getNamespace().equals("one_block_progression"))
				System.out.println("screen for " + id + ": " + (MenuScreens.getConstructor(BuiltInRegistries.MENU.get(id)) != null ? "bound" : "none"));
		System.out.println("tab \"" + OneBlockProgressionModTabs.ONE_BLOCK_PROGRESSION.get().getDisplayName().getString() + "\":");
		OneBlockProgressionModTabs.ONE_BLOCK_PROGRESSION.get().getDisplayItems().forEach(stack -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
	}

	private static void print(String what, Registry<?> registry) {
		System.out.println(what + ":");
		for (ResourceLocation id : registry.keySet())
			if (id.getNamespace().equals("one_block_progression"))
				System.out.println("  " + id);
	}
}
