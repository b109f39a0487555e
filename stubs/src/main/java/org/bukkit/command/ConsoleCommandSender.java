// Stand-in for Bukkit's ConsoleCommandSender (host API, not the real library).
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
