// Stand-in for Minecraft's NBTTagCompound (host API, not the real library).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here. The game's compound uses a hash map, so its iteration and
     * printed order can differ.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public void setTag(String key, NBTBase value) {
        tags.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).getString() : "";
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void setInteger(String key, int value) {
        tags.put(key, new NBTTagInt(value));
    }

    public int getInteger(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagInt ? ((NBTTagInt) tag).getInt() : 0;
    }

    /**
     * The game stores booleans as byte tags. Here they become int tags, so they print as 1 or 0
     * rather than 1b or 0b.
     */
    public void setBoolean(String key, boolean value) {
        setInteger(key, value ? 1 : 0);
    }

    public boolean getBoolean(String key) {
        return getInteger(key) != 0;
    }

    public NBTTagCompound getCompoundTag(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public Set<String> getKeySet() {
        return tags.keySet();
    }

    public void removeTag(String key) {
        tags.remove(key);
    }

    @Override
    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().copy());
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            if (b.length() > 1) b.append(',');
            String key = e.getKey();
            b.append(JsonToNBT.isPlain(key) ? key : quote(key)).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
