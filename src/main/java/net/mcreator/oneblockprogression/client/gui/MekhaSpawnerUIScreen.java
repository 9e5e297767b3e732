/*
 * Client screen paired with MekhaSpawnerUIMenu; it only passes the menu, the inventory and the
 * title to the base container screen.
 */
package net.mcreator.oneblockprogression.client.gui;

import net.mcreator.oneblockprogression.world.inventory.MekhaSpawnerUIMenu;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MekhaSpawnerUIScreen extends AbstractContainerScreen<MekhaSpawnerUIMenu> {
	public MekhaSpawnerUIScreen(MekhaSpawnerUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
