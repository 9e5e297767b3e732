/*
 * Handles a player right-clicking a non-player entity while carrying a soul bottle and a cork. The
 * event handler keeps only main-hand clicks and passes the target and the clicking player to the
 * shared execute. Each attempt uses up one bottle and one cork. If the roll succeeds and a cork is
 * in the offhand, the entity is discarded and a filled bottle appears in the main hand, named
 * after the entity type and tagged with its id. The public two-argument execute runs the same
 * logic without an event.
 */
package net.mcreator.oneblockprogression.procedures;

import javax.annotation.Nullable;

import net.mcreator.oneblockprogression.init.OneBlockProgressionModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class SoulBottleRightClickOnEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event fires once per hand. Handling only the main hand keeps one click from running
		// twice.
		if (event.getHand() != InteractionHand.MAIN_HAND) {
			return;
		}
		// getTarget is the clicked entity and getEntity is the player who clicked.
		execute(event, event.getTarget(), event.getEntity());
	}

	/**
	 * For callers outside the event: entity is the target and sourceentity is the clicking entity.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * Returns at once if either entity is null. The roll uses Math.random, so whether a capture
	 * happens is not reproducible.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Players can never be captured.
		if (!(entity instanceof Player)) {
			// Both items may be anywhere in the player's inventory.
			if (hasEntityInInventory(sourceentity, new ItemStack(OneBlockProgressionModItems.CORK.get())) && hasEntityInInventory(sourceentity, new ItemStack(OneBlockProgressionModItems.SOUL_BOTTLE.get()))) {
				// Half the time a capture is tried. Otherwise one bottle and one cork are consumed
				// with nothing captured.
				if (Math.random() < 0.5) {
					// Capture happens only with a cork in the offhand. Without it, this branch
					// changes nothing.
					if ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == OneBlockProgressionModItems.CORK.get()) {
						// The offhand cork is checked before anything is removed. Removal scans
						// the inventory from the main slots first, so a cork stored elsewhere may
						// be taken instead of the offhand one; with a single cork in the offhand,
						// that cork is used up.
						if (sourceentity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(OneBlockProgressionModItems.SOUL_BOTTLE.get());
							// Removes one matching item from anywhere in the inventory, including
							// the crafting grid.
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
						if (sourceentity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(OneBlockProgressionModItems.CORK.get());
							_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
						}
						// Any living source would receive the filled bottle, but only players get
						// this far, because hasEntityInInventory returns false for everything
						// else.
						if (sourceentity instanceof LivingEntity _entity) {
							{
								ItemStack _setstack = new ItemStack(OneBlockProgressionModItems.FILLED_SOUL_BOTTLE.get()).copy();
								_setstack.setCount(1);
								// Puts the filled bottle in the main hand, so the name and data below
								// land on it; what the hand held goes back into the inventory.
								ItemStack _held = _entity.getMainHandItem();
								// Example: holding 3 soul bottles in the main hand, one is removed
								// above, the hand becomes the filled bottle, and the other 2 go
								// back into the inventory (or drop if it is full).
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player) {
									_player.getInventory().setChanged();
									_player.getInventory().placeItemBackInInventory(_held);
								}
							}
						}
						(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).set(DataComponents.CUSTOM_NAME,
								Component.literal(("Soul bottle with " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString())));
						// One registry id string serves both the display name and the stored tag;
						// for a cow it is minecraft:cow, so the name reads "Soul bottle with
						// minecraft:cow".
						String tagName = "captured_entity";
						String tagValue = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString();
						// Stores the captured entity's registry ID on the filled bottle.
						CustomData.update(DataComponents.CUSTOM_DATA, (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putString(tagName, tagValue));
						// The entity is removed only on the server side.
						if (!entity.level().isClientSide())
							entity.discard();
					}
				} else {
					// So without a cork in the offhand, a click can only cost items: half the time
					// nothing changes, and half the time one bottle and one cork are lost.
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(OneBlockProgressionModItems.SOUL_BOTTLE.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
					if (sourceentity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(OneBlockProgressionModItems.CORK.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
		}
	}

	/**
	 * Matches by item alone, ignoring count and components, so a renamed soul bottle still counts,
	 * while a filled soul bottle is a different item and does not.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Only players are checked. Any other holder counts as not having the item.
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
