// Stand-in for the game's Player, with the host's part of what a player does: breaking a block,
// right-clicking an entity, using an item or a block, and opening a menu on both sides.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public AbstractContainerMenu containerMenu = inventoryMenu;
	private int containerCounter;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return inventory.getItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setItem(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND, stack);
	}

	/** Breaking a block: BreakEvent first; if nothing cancels it, the block's onDestroyedByPlayer. */
	public boolean destroyBlock(BlockPos pos) {
		BlockState state = level().getBlockState(pos);
		if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level(), pos, state, this)).isCanceled())
			return false;
		return state.getBlock().onDestroyedByPlayer(state, level(), pos, this, true, level().getFluidState(pos));
	}

	/** Right-clicking an entity: EntityInteract for each hand, main hand first, until one is canceled. */
	public void interactOn(Entity target) {
		for (InteractionHand hand : InteractionHand.values())
			if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)).isCanceled())
				return;
	}

	public void useItem(InteractionHand hand) {
		getItemInHand(hand).getItem().use(level(), this, hand);
	}

	/** Right-clicking a block with an empty hand. */
	public void useItemOn(BlockPos pos) {
		level().getBlockState(pos).useWithoutItem(level(), this, new BlockHitResult(pos));
	}

	/** The server's menu, shared with the client's screen bound to its type. */
	public void openMenu(MenuProvider provider) {
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, inventory, this);
		Minecraft.getInstance().player = this;
		MenuScreens.create(containerMenu, inventory, provider.getDisplayName());
	}
}
