// Stand-in for NeoForge's ComponentItemHandler: slots kept in a data component of the stack itself.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final ItemStack parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(ItemStack parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		List<ItemStack> items = parent.getOrDefault(component, ItemContainerContents.EMPTY).items();
		return slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		List<ItemStack> items = new ArrayList<>(parent.getOrDefault(component, ItemContainerContents.EMPTY).items());
		items.addAll(Collections.nCopies(size - items.size(), ItemStack.EMPTY));
		items.set(slot, stack.copy());
		// Unlike NeoForge's handler, no onContentsChanged hook runs after this write.
		parent.set(component, new ItemContainerContents(List.copyOf(items)));
	}
}
