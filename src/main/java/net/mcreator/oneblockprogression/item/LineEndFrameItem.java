/*
 * Defines an item with rare rarity; apart from that it keeps default item properties and behavior.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LineEndFrameItem extends Item {

    public LineEndFrameItem() {

        super(new Item.Properties().rarity(Rarity.RARE));
    }
}
