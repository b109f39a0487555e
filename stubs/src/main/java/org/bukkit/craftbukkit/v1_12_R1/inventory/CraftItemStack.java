// Stand-in for CraftBukkit's item conversion between Bukkit and Minecraft stacks (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemStack extends ItemStack {
    private CraftItemStack(Material type, int amount) {
        super(type, amount);
    }

    // Material PIXELMON_X <-> "pixelmon:x", X <-> "minecraft:x"; the display name and lore (lines joined by \n)
    // live in the tag's "display" compound, every other key rides in ItemMeta.tag.
    public static net.minecraft.item.ItemStack asNMSCopy(ItemStack stack) {
        if (stack == null || stack.getType() == Material.AIR) return net.minecraft.item.ItemStack.EMPTY;
        String name = stack.getType().name().toLowerCase();
        String id = name.startsWith("pixelmon_") ? "pixelmon:" + name.substring(9) : "minecraft:" + name;
        net.minecraft.item.ItemStack nms = new net.minecraft.item.ItemStack(new Item(id), stack.getAmount());
        ItemMeta meta = stack.getItemMeta();
        NBTTagCompound tag = meta.tag.copy();
        if (meta.hasDisplayName() || meta.hasLore()) {
            NBTTagCompound display = tag.getCompoundTag("display");
            if (meta.hasDisplayName()) display.func_74778_a("Name", meta.getDisplayName());
            // Minecraft item NBT keeps Lore as a list of strings; this writes a single string tag
            // instead.
            if (meta.hasLore()) display.func_74778_a("Lore", String.join("\n", meta.getLore()));
            tag.setTag("display", display);
        }
        nms.setTagCompound(tag);
        return nms;
    }

    public static ItemStack asBukkitCopy(net.minecraft.item.ItemStack nms) {
        return copy(nms, new ItemStack(Material.AIR, 0));
    }

    public static CraftItemStack asCraftMirror(net.minecraft.item.ItemStack nms) {
        // Bukkit's mirror wraps the given stack so edits write through; this returns a detached
        // copy.
        return (CraftItemStack) copy(nms, new CraftItemStack(Material.AIR, 0));
    }

    private static ItemStack copy(net.minecraft.item.ItemStack nms, ItemStack stack) {
        if (nms == null || nms.isEmpty()) return stack;
        String id = nms.getItem().getRegistryName();
        String path = id.substring(id.indexOf(':') + 1);
        stack.setType(Material.valueOf((id.startsWith("minecraft:") ? path : id.replace(':', '_')).toUpperCase()));
        stack.setAmount(nms.getCount());
        if (nms.func_77978_p() != null) {
            ItemMeta meta = new ItemMeta();
            meta.tag = nms.func_77978_p().copy();
            NBTTagCompound display = meta.tag.getCompoundTag("display");
            if (display.func_74764_b("Name")) meta.setDisplayName(display.func_74779_i("Name"));
            if (display.func_74764_b("Lore")) meta.setLore(Arrays.asList(display.func_74779_i("Lore").split("\n", -1)));
            display.removeTag("Name");
            display.removeTag("Lore");
            if (display.getKeySet().isEmpty()) meta.tag.removeTag("display");
            stack.setItemMeta(meta);
        }
        return stack;
    }
}
