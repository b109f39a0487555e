// Stand-in for Bukkit's ItemFactory (host API, not the real library).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemFactory {
    public ItemMeta getItemMeta(Material material) {
        // Every non-air material gets a plain ItemMeta here, where Bukkit returns a
        // material-specific meta type.
        return material == Material.AIR ? null : new ItemMeta();
    }

    public boolean equals(ItemMeta meta1, ItemMeta meta2) {
        return same(meta1, meta2);
    }

    static boolean same(ItemMeta a, ItemMeta b) {
        boolean emptyA = a == null || a.isEmpty();
        boolean emptyB = b == null || b.isEmpty();
        return emptyA || emptyB ? emptyA && emptyB : a.equals(b);
    }
}
