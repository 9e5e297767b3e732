/*
 * Using the filter opens a FilterUIMenu whose first 18 slots edit the filter stack held in the
 * player's hand. The item's default use result is returned unchanged, and the menu's title is a
 * literal string.
 */
package net.mcreator.oneblockprogression.item;

import net.mcreator.oneblockprogression.world.inventory.FilterUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Its 18 slots live on the stack itself (FilterInventoryCapability), so it stacks to one.
 */
public class FilterItem extends Item {
	public FilterItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> new FilterUIMenu(id, inventory), Component.literal("Filter UI")));
		return ar;
	}
}
