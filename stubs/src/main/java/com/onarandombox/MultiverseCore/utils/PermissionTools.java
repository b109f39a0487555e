// Stand-in for Multiverse-Core's permission checks (host API, not the real library).
package com.onarandombox.MultiverseCore.utils;

import com.onarandombox.MultiverseCore.MultiverseCore;
import com.onarandombox.MultiverseCore.api.MultiverseWorld;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PermissionTools {

    /**
     * The plugin is ignored here; Multiverse keeps it for later checks.
     */
    public PermissionTools(MultiverseCore plugin) {
    }

    public boolean playerCanGoFromTo(MultiverseWorld from, MultiverseWorld to, CommandSender teleporter, Player teleportee) {
        return teleportee.hasPermission("multiverse.access." + to.getName());
    }
}
