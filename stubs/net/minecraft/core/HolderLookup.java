// Stand-in for the game's HolderLookup: the registries handed to saving and loading, which the stand-in does not need.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
