/*
 * Defines an item marked with rare rarity and otherwise default properties, adding no behavior.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FakeEndFrameItem extends Item {

    public FakeEndFrameItem() {

        super(new Item.Properties().rarity(Rarity.RARE));
    }
}
