// Stand-in for the game's TickTask: work the server runs once it has reached the given tick.
package net.minecraft.server;

public record TickTask(int getTick, Runnable runnable) implements Runnable {
	@Override
	public void run() {
		runnable.run();
	}
}
