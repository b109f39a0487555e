// Stand-in for Bukkit's InventoryType (host API, not the real library).
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER, ANVIL
}
