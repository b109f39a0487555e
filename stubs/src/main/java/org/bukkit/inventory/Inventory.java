// Stand-in for Bukkit's Inventory: a row of slots (host API, not the real library).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final ItemStack[] contents;

    public Inventory(InventoryType type, int size) {
        this.type = type;
        this.contents = new ItemStack[size];
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item == null || item.getType() == Material.AIR ? null : item;
    }

    public int firstEmpty() {
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] == null) return i;
        }
        return -1;
    }

    /**
     * A null element fails with NullPointerException here, where Bukkit rejects it with
     * IllegalArgumentException.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int left = items[i].getAmount();
            for (int s = 0; s < contents.length && left > 0; s++) {
                ItemStack c = contents[s];
                // Stacks cap at 64 here, while Bukkit caps at the lower of the item's and the
                // inventory's maximum stack size.
                if (c != null && c.isSimilar(items[i]) && c.getAmount() < 64) {
                    int n = Math.min(left, 64 - c.getAmount());
                    c.setAmount(c.getAmount() + n);
                    left -= n;
                }
            }
            for (int s = 0; s < contents.length && left > 0; s++) {
                if (contents[s] == null) {
                    contents[s] = items[i].clone();
                    contents[s].setAmount(Math.min(left, 64));
                    left -= contents[s].getAmount();
                }
            }
            if (left > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(left);
                leftover.put(i, rest);
            }
        }
        return leftover;
    }
}
