// Stand-in for Minecraft's NBTBase (host API, not the real library).
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract NBTBase copy();

    static String quote(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\');
            b.append(c);
        }
        return b.append('"').toString();
    }
}
