/*
 * Static helpers for Bukkit item stacks: giving items, comparing stacks, editing lore and display
 * name, and reading or setting a player's hand and armour slots. Lore edits copy the current lore
 * into a new list, change that list, and write it back through setItemLores, which stores the meta
 * on the stack and returns the same stack for chaining. getItemMeta supplies a fresh meta when a
 * stack has none, so the setters also work on bare items. setBind uses the lore path to append a
 * configured line naming a player.
 */
package net.zalmelor.pixelmonessentials.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtil {
    public static void giveItem(Player player, ItemStack itemStack, boolean drop) {
        // addItem returns the stacks that did not fit; with drop set they are dropped at the
        // player's location, otherwise they are neither added nor dropped.
        HashMap<Integer, ItemStack> notAdded = player.getInventory().addItem(itemStack);
        if (notAdded != null && drop) {
            notAdded.values().forEach(item -> player.getWorld().dropItem(player.getLocation(), item));
        }
    }

    public static boolean isItem(ItemStack item) {
        return item != null && item.getType() != Material.AIR;
    }

    public static String getItemDisplayName(ItemStack item) {
        if (isItem(item) && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
            return item.getItemMeta().getDisplayName();
        } else {
            return null;
        }
    }

    public static boolean equalsItem(ItemStack stack1, ItemStack stack2) {
        if ((stack1 != null) && (stack2 != null)) {
            // The identity check skips the field comparison when both arguments are the same
            // object.
            if (stack1 == stack2) //same
                return true;

            // Type, durability and presence of meta must match, and meta is compared only when
            // both stacks have it; stack amount is not compared.
            return stack1.getType() == stack2.getType() && stack1.getDurability() == stack2.getDurability() &&
                    stack1.hasItemMeta() == stack2.hasItemMeta() &&
                    (!stack1.hasItemMeta() || Bukkit.getItemFactory().equals(stack1.getItemMeta(), stack2.getItemMeta()));
        }
        return false;
    }

    public static ItemStack addItemLore(ItemStack item, String addLore) {
        return addItemLores(item, Arrays.asList(addLore));
    }

    public static ItemStack addItemLores(ItemStack item, List<String> addLores) {
        // getItemLores returns a fresh list, so the stack changes only when setItemLores writes it
        // back.
        List<String> lores = getItemLores(item);
        lores.addAll(addLores);
        return setItemLores(item, lores);
    }

    public static ItemStack setItemLore(ItemStack item, int row, String lore) {
        List<String> lores = getItemLores(item);
        // row must be an existing lore index, or ArrayList.set throws and the stack is left
        // unchanged.
        lores.set(row, lore);
        return setItemLores(item, lores);
    }

    public static ItemStack setItemLores(ItemStack item, List<String> lores) {
        ItemMeta meta = getItemMeta(item);
        meta.setLore(lores);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack setItemLores(ItemStack item, String... lores) {
        return setItemLores(item, Arrays.asList(lores));
    }

    public static ItemStack removeItemLastLore(ItemStack item) {
        ItemMeta im = item.getItemMeta();
        // A stack without meta or lore is returned untouched.
        if (im != null && im.hasLore()) {
            List<String> lores = im.getLore();
            if (!lores.isEmpty()) {
                lores.remove(lores.size() - 1);
                im.setLore(lores);
                item.setItemMeta(im);
            }
        }
        return item;
    }

    public static ItemStack removeItemLore(ItemStack item, int line) {
        ItemMeta im = item.getItemMeta();
        if (im != null && im.hasLore()) {
            List<String> lores = im.getLore();
            // An out-of-range line makes remove throw, and the exception is swallowed, so the
            // stack comes back unchanged.
            try {
                lores.remove(line);
                im.setLore(lores);
                item.setItemMeta(im);
            } catch (Exception ignored) {
            }
        }
        return item;
    }

    public static ItemStack setItemDisplayName(ItemStack item, String displayName) {
        ItemMeta meta = getItemMeta(item);
        meta.setDisplayName(displayName);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemMeta getItemMeta(ItemStack item) {
        // When the stack has no meta, a new meta is made from the item factory for DIAMOND_SWORD
        // and is only applied once a caller passes it to setItemMeta.
        return item.hasItemMeta() ? item.getItemMeta() : Bukkit.getItemFactory().getItemMeta(Material.DIAMOND_SWORD);
    }

    public static List<String> getItemLores(ItemStack item) {
        ItemMeta meta = getItemMeta(item);
        return meta.hasLore() ? new ArrayList<>(meta.getLore()) : new ArrayList<>();
    }

    public static ItemStack[] getPlayerEquipAndWeapon(Player player) {
        // Index 0 holds the hand item and 1 to 4 hold helmet, chestplate, leggings and boots, the
        // same numbering setPlayerEquipAndWeapon uses.
        ItemStack[] equips = new ItemStack[5];
        equips[0] = player.getItemInHand();
        int x = 1;
        for (ItemStack equip : getPlayerEquip(player)) {
            equips[x] = equip;
            x++;
        }
        return equips;
    }

    public static ItemStack[] getPlayerEquip(Player player) {
        ItemStack[] equips = new ItemStack[4];
        equips[0] = player.getEquipment().getHelmet();
        equips[1] = player.getEquipment().getChestplate();
        equips[2] = player.getEquipment().getLeggings();
        equips[3] = player.getEquipment().getBoots();
        return equips;
    }

    public static void setPlayerEquipAndWeapon(Player player, int slot, ItemStack item) {
        // Slot values outside 0 to 4 change nothing.
        switch (slot) {
            case 0:
                player.setItemInHand(item);
                break;
            case 1:
                player.getInventory().setHelmet(item);
                break;
            case 2:
                player.getInventory().setChestplate(item);
                break;
            case 3:
                player.getInventory().setLeggings(item);
                break;
            case 4:
                player.getInventory().setBoots(item);
                break;
        }
    }

    public static ItemStack cloneItem(ItemStack item) {
        try {
            // clone is called reflectively; if that fails, the stack trace is printed and null is
            // returned.
            return (ItemStack) item.getClass().getDeclaredMethod("clone").invoke(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static ItemStack setBind(ItemStack item, Player player) {
        // The bind.lore message has %player% replaced by the player's name and is appended as the
        // last lore line.
        return ItemUtil.addItemLore(item, PixelmonEssentials.getMessages().getConfig().getMessage("bind.lore").replace("%player%", player.getName()));
    }
}
