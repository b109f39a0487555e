// Stand-in for Bukkit's Cancellable (host API, not the real library).
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
