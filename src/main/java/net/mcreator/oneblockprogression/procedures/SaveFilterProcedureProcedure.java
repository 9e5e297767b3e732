/*
 * Saves a filter setup into the custom data of the item the player is holding. It collects the
 * distinct registry IDs of items in the first 18 slots of the player's open menu, joins them with
 * commas, and stores them with a whitelist flag. The overload without GUI state always saves as a
 * whitelist.
 */
package net.mcreator.oneblockprogression.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class SaveFilterProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		execute(entity, guistate);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(entity, null);
	}

	/**
	 * Has no entity to read from, so nothing is saved.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
	}

	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			// 1. Найдем предмет фильтра в руках
			ItemStack filterItem = player.getMainHandItem();
			if (filterItem.isEmpty()) {
				// The off hand is used only when the main hand is empty.
				filterItem = player.getOffhandItem();
			}
			if (filterItem.isEmpty())
				return; // Если в руках ничего нет, то выходим

			// Stays true when guistate is null or has no checkbox entry.
			boolean isWhitelist = true;
			if (guistate != null && guistate.containsKey("checkbox:whitelist")) {
				isWhitelist = (Boolean) guistate.get("checkbox:whitelist");
			}

			// Логика для сбора ID предметов
			AbstractContainerMenu menu = player.containerMenu;
			List<String> itemIds = new ArrayList<>();

			// Reads slots 0 through 17 inclusive, which is 18 slots of the open menu.
			for (int i = 0; i <= 17; i++) {
				if (menu.getSlot(i).hasItem()) {
					ItemStack slotStack = menu.getSlot(i).getItem();
					String itemId = BuiltInRegistries.ITEM.getKey(slotStack.getItem()).toString();
					// Skips duplicates, so two separate stone stacks give one entry, and keeps
					// slot order.
					if (!itemIds.contains(itemId)) {
						itemIds.add(itemId);
					}
				}
			}

			// For example, stone then dirt gives "minecraft:stone,minecraft:dirt", and empty slots
			// give an empty string.
			String filterDataString = String.join(",", itemIds);

			// 2. Получаем данные, модифицируем их и коммитим изменения
			CompoundTag nbt = filterItem.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
			nbt.putBoolean("IsWhitelist", isWhitelist);
			nbt.putString("FilterList", filterDataString);

			// Записываем данные в найденный предмет фильтра
			filterItem.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
		}
	}
}
