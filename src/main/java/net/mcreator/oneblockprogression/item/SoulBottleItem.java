/*
 * Defines a plain item whose stacks are capped at a single item each.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;

public class SoulBottleItem extends Item {

    public SoulBottleItem() {

        super(new Item.Properties().stacksTo(1));
    }
}
