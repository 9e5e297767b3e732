/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;

public class WaterBlockItem extends Item {
	public WaterBlockItem() {
		super(new Item.Properties());
	}
}
