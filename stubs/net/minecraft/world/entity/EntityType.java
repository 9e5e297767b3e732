// Stand-in for the game's EntityType: the kinds of entity the mod and the host make, by registry id.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item");
	public static final EntityType<LivingEntity> PIG = register("pig");
	public static final EntityType<Player> PLAYER = register("player");

	private static <T extends Entity> EntityType<T> register(String name) {
		return BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(name), new EntityType<>());
	}
}
