// Stand-in for the game's Biome: the mod reads only a biome's key.
package net.minecraft.world.level.biome;

public class Biome {
}
