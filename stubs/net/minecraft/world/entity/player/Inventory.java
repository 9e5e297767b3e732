// Stand-in for the game's player Inventory: 36 slots (0-8 the hotbar), then the offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public static final int SLOT_OFFHAND = 36;
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		super(37);
		this.player = player;
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (int i = 0; i < getContainerSize(); i++)
			if (predicate.test(getItem(i)))
				return true;
		return false;
	}

	/** Takes up to maxCount matching items, from this inventory first, then from craftSlots. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		// A maxCount of 0 returns 0 here, unlike the game, where 0 counts the matching items
		// without taking any.
		int removed = 0;
		for (Container container : List.of(this, craftSlots))
			for (int i = 0; i < container.getContainerSize() && removed < maxCount; i++) {
				ItemStack stack = container.getItem(i);
				if (!stack.isEmpty() && predicate.test(stack)) {
					int taken = Math.min(stack.getCount(), maxCount - removed);
					stack.shrink(taken);
					removed += taken;
				}
			}
		return removed;
	}

	/** Tops up matching stacks, then takes a free slot; what finds no room is dropped at the player. */
	public void placeItemBackInInventory(ItemStack stack) {
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++) {
			ItemStack slot = getItem(i);
			if (ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.setCount(slot.getCount() + moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < SLOT_OFFHAND && !stack.isEmpty(); i++)
			if (getItem(i).isEmpty()) {
				setItem(i, stack);
				return;
			}
		if (!stack.isEmpty())
			player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
	}

	public void setChanged() {
	}
}
