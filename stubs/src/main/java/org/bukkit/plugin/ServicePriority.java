// Stand-in for Bukkit's ServicePriority (host API, not the real library).
package org.bukkit.plugin;

public enum ServicePriority {
    Normal
}
