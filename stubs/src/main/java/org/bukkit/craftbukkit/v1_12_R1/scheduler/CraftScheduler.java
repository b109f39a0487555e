// Stand-in for CraftBukkit's scheduler: tasks run when the server ticks (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Time moves only when a caller invokes tick(int), and each step runs the tasks due by then, with
 * a delay below one counting as one.
 */
public class CraftScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;
    private int lastId;

    private static class Task implements BukkitTask {
        final int id;
        final Plugin owner;
        final Runnable runnable;
        final long runAt;
        boolean cancelled;

        Task(int id, Plugin owner, Runnable runnable, long runAt) {
            this.id = id;
            this.owner = owner;
            this.runnable = runnable;
            this.runAt = runAt;
        }

        public void cancel() {
            cancelled = true;
        }
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        Task t = new Task(++lastId, plugin, task, currentTick + Math.max(delay, 1));
        tasks.add(t);
        return t;
    }

    public void cancelTasks(Plugin plugin) {
        for (Task t : tasks) {
            if (t.owner == plugin) t.cancel();
        }
        tasks.removeIf(t -> t.cancelled);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            List<Task> due = new ArrayList<>();
            for (Task t : tasks) {
                if (t.runAt <= currentTick) due.add(t);
            }
            tasks.removeAll(due);
            for (Task t : due) {
                if (t.cancelled) continue;
                try {
                    t.runnable.run();
                } catch (RuntimeException e) {
                    // Unlike CraftBukkit, which catches any Throwable, only RuntimeException is
                    // caught here.
                    System.err.println("Task #" + t.id + " for " + t.owner.getName() + " generated an exception");
                    e.printStackTrace();
                }
            }
        }
    }
}
