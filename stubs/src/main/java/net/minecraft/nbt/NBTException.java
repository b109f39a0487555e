// Stand-in for Minecraft's NBTException (host API, not the real library).
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message) {
        super(message);
    }
}
