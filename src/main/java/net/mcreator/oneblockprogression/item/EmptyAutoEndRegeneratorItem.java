/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;

public class EmptyAutoEndRegeneratorItem extends Item {
	public EmptyAutoEndRegeneratorItem() {
		super(new Item.Properties());
	}
}
