// Stand-in for Bukkit's GameMode (host API, not the real library).
package org.bukkit;

public enum GameMode {
    SURVIVAL, ADVENTURE
}
