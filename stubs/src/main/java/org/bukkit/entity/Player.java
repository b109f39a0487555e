// Stand-in for Bukkit's Player (host API, not the real library).
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
    void sendRawMessage(String message);

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
}
