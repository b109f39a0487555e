// Stand-in for Minecraft's ItemStack (host API, not the real library).
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("minecraft:air"), 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return this == EMPTY || count <= 0 || item.getRegistryName().equals("minecraft:air");
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void setTagCompound(NBTTagCompound tag) {
        this.tag = tag;
    }

    public String func_82833_r() {
        if (tag != null && tag.getCompoundTag("display").func_74764_b("Name")) {
            return tag.getCompoundTag("display").func_74779_i("Name");
        }
        // Without a display name, the game gives the item's translated name. This stub gives the
        // registry path, so "minecraft:stone" shows as "stone".
        String name = item.getRegistryName();
        return name.substring(name.indexOf(':') + 1);
    }
}
