/*
 * An item handler bound to a single stack: every read and write of its 18 slots goes through that
 * stack, so the contents travel with the item.
 */
package net.mcreator.oneblockprogression.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The filter's 18 slots, kept in the CONTAINER component of the filter stack itself.
 */
public class FilterInventoryCapability extends ComponentItemHandler {
	public FilterInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 18);
	}
}
