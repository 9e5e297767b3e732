/*
 * A menu that holds only the player's slots: the 27 main inventory slots (indices 9 to 35)
 * starting at y 84, and the 9 hotbar slots at y 142, laid out in 18-pixel steps from x 8.
 */
package net.mcreator.oneblockprogression.world.inventory;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModMenus;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class MekhaSpawnerUIMenu extends AbstractContainerMenu {
	public MekhaSpawnerUIMenu(int id, Inventory inv) {
		super(OneBlockProgressionModMenus.MEKHA_SPAWNER_UI.get(), id);
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}
}
