// Stand-in for Bukkit's HandlerList; the plugin manager keeps the handlers itself (host API, not the real library).
package org.bukkit.event;

public class HandlerList {
}
