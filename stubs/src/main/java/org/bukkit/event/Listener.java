// Stand-in for Bukkit's Listener (host API, not the real library).
package org.bukkit.event;

public interface Listener {
}
