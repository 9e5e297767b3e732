/*
 * Tests the soul bottle and the alloy item. readyPlayer gives a player two soul bottles in the
 * main hand and corks in the offhand and in slot 5, and count() totals an item over every
 * inventory slot. Right-clicking a pig is repeated until both a capture and a miss have been seen,
 * and each attempt is checked for what it used up and what it left behind. A player without a
 * cork, or a player as the target, must leave everything unchanged. Crafting the alloy thing must
 * set the crafter on fire.
 */
package net.mcreator.oneblockprogression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

class SoulBottleAndAlloyTest extends ModTestBase {
	/**
	 * Looked up when the class is first used.
	 */
	static final Item CORK = item("one_block_progression:cork");
	static final Item SOUL_BOTTLE = item("one_block_progression:soul_bottle");

	/**
	 * Sums stack sizes over every slot; the untouched ready player gives 3 corks, so the offhand
	 * is included.
	 */
	static int count(Player player, Item item) {
		int count = 0;
		for (int i = 0; i < player.getInventory().getContainerSize(); i++)
			if (player.getInventory().getItem(i).getItem() == item)
				count += player.getInventory().getItem(i).getCount();
		return count;
	}

	/** A player with a cork in the offhand, a stack of 2 bottles in the main hand and 2 corks in the inventory. */
	Player readyPlayer() {
		Player player = new Player(level);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CORK));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SOUL_BOTTLE, 2));
		player.getInventory().setItem(5, new ItemStack(CORK, 2));
		return player;
	}

	@Test
	void rightClickingAMobWithASoulBottleCapturesItHalfTheTime() {
		boolean captured = false, missed = false;
		// Stops as soon as both outcomes have been seen, or after 200 rounds; the final assert
		// fails if one never happened.
		for (int i = 0; i < 200 && !(captured && missed); i++) {
			Player player = readyPlayer();
			LivingEntity pig = new LivingEntity(EntityType.PIG, level);
			level.addFreshEntity(pig);
			player.interactOn(pig);
			// A capture and a miss use the same amount: bottles go from 2 to 1 and corks from 3 to
			// 2, while the offhand still holds a cork.
			assertEquals(1, count(player, SOUL_BOTTLE));
			assertEquals(2, count(player, CORK));
			assertSame(CORK, player.getOffhandItem().getItem());
			// The pig is the only entity added to the level, so any entity that is left means the
			// capture missed; the pig is removed so the next round starts empty.
			if (level.getAllEntities().iterator().hasNext()) {
				missed = true;
				assertSame(SOUL_BOTTLE, player.getMainHandItem().getItem());
				level.removeEntity(pig);
			} else {
				captured = true;
				ItemStack bottle = player.getMainHandItem();
				assertSame(item("one_block_progression:filled_soul_bottle"), bottle.getItem());
				// The pig's id ends up both in the bottle's custom name and under captured_entity
				// in its custom data.
				assertEquals("Soul bottle with minecraft:pig", bottle.get(DataComponents.CUSTOM_NAME).getString());
				assertEquals("minecraft:pig", bottle.get(DataComponents.CUSTOM_DATA).copyTag().getString("captured_entity"));
			}
		}
		assertTrue(captured && missed);
	}

	@Test
	void withoutTheCorkOrWithAPlayerAsTargetNothingHappens() {
		// 20 rounds, so a random effect would have many chances to show.
		for (int i = 0; i < 20; i++) {
			Player noCork = new Player(level);
			// The bottle goes in slot 3, not in a hand.
			noCork.getInventory().setItem(3, new ItemStack(SOUL_BOTTLE));
			LivingEntity pig = new LivingEntity(EntityType.PIG, level);
			level.addFreshEntity(pig);
			noCork.interactOn(pig);
			Player player = readyPlayer();
			// Here the target is a player rather than a mob.
			player.interactOn(new Player(level));
			assertEquals(1, count(noCork, SOUL_BOTTLE));
			// The pig is still there and is the only entity; neither player was added to the
			// level.
			assertEquals(List.of(pig), level.getAllEntities());
			assertEquals(2, count(player, SOUL_BOTTLE));
			// Still 2 bottles and 3 corks, so nothing was used up.
			assertEquals(3, count(player, CORK));
			level.removeEntity(pig);
		}
	}

	@Test
	void craftingTheAlloyThingSetsTheCrafterOnFire() {
		new ItemStack(item("one_block_progression:alloy_thing")).onCraftedBy(level, player, 1);
		// 600 ticks is 30 seconds of fire at 20 ticks a second.
		assertEquals(600, player.getRemainingFireTicks());
	}
}
