// Stand-in for the game's server: its tick count, the tasks told to it and its levels, advanced by the host a tick at a time.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
	private final List<TickTask> tasks = new ArrayList<>();
	private final List<ServerLevel> levels = new ArrayList<>();
	private int tickCount;

	public int getTickCount() {
		return tickCount;
	}

	public void tell(TickTask task) {
		tasks.add(task);
	}

	public void addLevel(ServerLevel level) {
		levels.add(level);
	}

	public void tickServer() {
		tickCount++;
		List<TickTask> due = tasks.stream().filter(task -> task.getTick() <= tickCount).toList();
		tasks.removeAll(due);
		due.forEach(TickTask::run);
		levels.forEach(ServerLevel::tick);
	}
}
