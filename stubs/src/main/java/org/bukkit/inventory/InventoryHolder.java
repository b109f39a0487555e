// Stand-in for Bukkit's InventoryHolder (host API, not the real library).
package org.bukkit.inventory;

public interface InventoryHolder {
}
