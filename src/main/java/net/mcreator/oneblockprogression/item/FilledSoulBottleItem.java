/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;

public class FilledSoulBottleItem extends Item {
	public FilledSoulBottleItem() {
		super(new Item.Properties());
	}
}
