// Stand-in for the game's client: its player, the screen it shows and the game mode that sends clicks to the server.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
	public Player player;
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Shows the screen at the game's default scaled window size, 427x240. */
	public void setScreen(Screen screen) {
		// Unlike the game's setScreen, the old screen gets no removed() call here.
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
