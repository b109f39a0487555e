// Stand-in for Bukkit's EventPriority, in calling order (host API, not the real library).
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
