/*
 * Menu for editing a filter. Its first 18 slots are backed by the held filter stack's item
 * handler, followed by the 27 main inventory slots and the 9 hotbar slots. The Save button's click
 * arrives in clickMenuButton, which records the whitelist choice in guistate and runs
 * SaveFilterProcedureProcedure for the player.
 */
package net.mcreator.oneblockprogression.world.inventory;

import java.util.HashMap;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModMenus;
import net.mcreator.oneblockprogression.procedures.SaveFilterProcedureProcedure;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slots 0 to 17 are the held filter's own slots, the ones SaveFilterProcedureProcedure reads;
 * the player's inventory follows.
 */
public class FilterUIMenu extends AbstractContainerMenu {
	/**
	 * Passed to SaveFilterProcedureProcedure on every save. Only the checkbox:whitelist entry is
	 * written here, and it holds the value from the latest click.
	 */
	public final HashMap<String, Object> guistate = new HashMap<>();

	public FilterUIMenu(int id, Inventory inv) {
		super(OneBlockProgressionModMenus.FILTER_UI.get(), id);
		// The same stack that SaveFilterProcedureProcedure saves onto: the main hand, or the
		// offhand when the main hand is empty.
		ItemStack filter = inv.player.getMainHandItem().isEmpty() ? inv.player.getOffhandItem() : inv.player.getMainHandItem();
		IItemHandler internal = filter.getCapability(Capabilities.ItemHandler.ITEM);
		// When the held stack offers no item handler, a detached 18-slot handler keeps the layout
		// intact, but nothing placed in those slots is stored on any stack.
		if (internal == null)
			internal = new ItemStackHandler(18);
		for (int si = 0; si < 2; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new SlotItemHandler(internal, sj + si * 9, 8 + sj * 18, 18 + si * 18));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	/**
	 * The Save button of FilterUIScreen: id 1 with the whitelist checkbox ticked, 0 without.
	 */
	@Override
	public boolean clickMenuButton(Player player, int id) {
		// Any id other than 1 stores false. Returning true reports the click as handled.
		guistate.put("checkbox:whitelist", id == 1);
		SaveFilterProcedureProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ(), player, guistate);
		return true;
	}
}
