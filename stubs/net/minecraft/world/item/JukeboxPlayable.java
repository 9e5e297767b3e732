// Stand-in for the game's JukeboxPlayable component: the song a disc plays.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

/**
 * Holds only the song; the game's component also has a tooltip flag.
 */
public record JukeboxPlayable(ResourceKey<JukeboxSong> song) {
}
