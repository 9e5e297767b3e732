/*
 * Defines a plain item with default properties and no custom behavior.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;

public class CorkItem extends Item {

    public CorkItem() {

        super(new Item.Properties());
    }
}
