/*
 * Using the block with an empty hand opens a MekhaSpawnerUIMenu, a menu that holds only the
 * player's inventory slots.
 */
package net.mcreator.oneblockprogression.block;

import net.mcreator.oneblockprogression.world.inventory.MekhaSpawnerUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MekhaSpawnerBlock extends Block {
	public MekhaSpawnerBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		super.useWithoutItem(blockstate, world, pos, entity, hit);
		// The provider builds the menu from the window id and the player's inventory. openMenu
		// opens a menu only for a server player, so on the client this call does nothing. The
		// title is a literal string, not a translation key.
		entity.openMenu(new SimpleMenuProvider((id, inventory, player) -> new MekhaSpawnerUIMenu(id, inventory), Component.literal("Mekha Spawner UI")));
		return InteractionResult.SUCCESS;
	}
}
