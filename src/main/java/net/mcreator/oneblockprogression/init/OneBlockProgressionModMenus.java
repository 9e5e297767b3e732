/*
 * Declares the mod's two menu types in the one_block_progression namespace. Each type's factory
 * calls the menu's (id, inventory) constructor, which is how the client builds its own copy of the
 * menu when the server opens it. The mod class attaches this register to the mod bus.
 */
package net.mcreator.oneblockprogression.init;

import net.mcreator.oneblockprogression.world.inventory.FilterUIMenu;
import net.mcreator.oneblockprogression.world.inventory.MekhaSpawnerUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OneBlockProgressionModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "one_block_progression");
	public static final DeferredHolder<MenuType<?>, MenuType<MekhaSpawnerUIMenu>> MEKHA_SPAWNER_UI = REGISTRY.register("mekha_spawner_ui", () -> new MenuType<>(MekhaSpawnerUIMenu::new, FeatureFlags.VANILLA_SET));
	public static final DeferredHolder<MenuType<?>, MenuType<FilterUIMenu>> FILTER_UI = REGISTRY.register("filter_ui", () -> new MenuType<>(FilterUIMenu::new, FeatureFlags.VANILLA_SET));
}
