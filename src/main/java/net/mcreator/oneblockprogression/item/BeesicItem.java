/*
 * An item that stacks to one, has rare rarity and plays in a jukebox; the song is looked up
 * through the one_block_progression:beesic key built here.
 */
package net.mcreator.oneblockprogression.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BeesicItem extends Item {
	public BeesicItem() {
		// The song's data file, data/one_block_progression/jukebox_song/beesic.json, plays BEEDANCE.
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlayable(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("one_block_progression", "beesic"))));
	}
}
