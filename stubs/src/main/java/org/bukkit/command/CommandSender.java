// Stand-in for Bukkit's CommandSender (host API, not the real library).
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean isOp();

    boolean hasPermission(String name);
}
