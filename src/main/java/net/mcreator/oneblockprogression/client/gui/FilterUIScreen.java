/*
 * Client screen for the filter menu. It adds a whitelist checkbox, ticked by default, and a Save
 * button below the slot grid. Pressing Save passes the checkbox state to
 * FilterUIMenu.clickMenuButton, which stores it and saves the filter.
 */
package net.mcreator.oneblockprogression.client.gui;

import net.mcreator.oneblockprogression.world.inventory.FilterUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class FilterUIScreen extends AbstractContainerScreen<FilterUIMenu> {
	Checkbox whitelist;
	Button button_save;

	public FilterUIScreen(FilterUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	public void init() {
		super.init();
		// Positions are offsets from leftPos and topPos, so the widgets move with the container.
		// init runs again whenever the window is resized, which rebuilds the box in its ticked
		// state.
		whitelist = Checkbox.builder(Component.translatable("gui.one_block_progression.filter_ui.whitelist"), this.font).pos(this.leftPos + 8, this.topPos + 58).selected(true).build();
		this.addRenderableWidget(whitelist);
		// Save reaches the server's menu as a menu button click whose id carries the checkbox.
		button_save = Button.builder(Component.translatable("gui.one_block_progression.filter_ui.button_save"), e -> {
			this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, whitelist.selected() ? 1 : 0);
		}).bounds(this.leftPos + 122, this.topPos + 58, 46, 20).build();
		this.addRenderableWidget(button_save);
	}
}
