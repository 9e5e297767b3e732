/*
 * A plain item that, when a player takes it from a crafting or smelting result, runs
 * AlloyThingItemIsCraftedsmeltedProcedure with that player after the default handling.
 */
package net.mcreator.oneblockprogression.item;

import net.mcreator.oneblockprogression.procedures.AlloyThingItemIsCraftedsmeltedProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AlloyThingItem extends Item {
	public AlloyThingItem() {
		super(new Item.Properties());
	}

	@Override
	public void onCraftedBy(ItemStack itemstack, Level world, Player entity) {
		super.onCraftedBy(itemstack, world, entity);
		AlloyThingItemIsCraftedsmeltedProcedure.execute(entity);
	}
}
