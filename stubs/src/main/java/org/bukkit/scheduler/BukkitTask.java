// Stand-in for Bukkit's BukkitTask (host API, not the real library).
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
