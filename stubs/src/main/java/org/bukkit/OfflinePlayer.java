// Stand-in for Bukkit's OfflinePlayer (host API, not the real library).
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    UUID getUniqueId();

    boolean isOnline();
}
