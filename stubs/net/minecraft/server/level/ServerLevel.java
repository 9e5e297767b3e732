// Stand-in for the game's ServerLevel: a level made with its biome, ticked by its server.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Biome> biome) {
		super(biome);
		this.server = server;
		server.addLevel(this);
	}

	public MinecraftServer getServer() {
		return server;
	}
}
