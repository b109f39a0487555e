// Stand-in for Minecraft's Item (host API, not the real library).
package net.minecraft.item;

public class Item {
    private final String registryName;

    public Item(String registryName) {
        this.registryName = registryName;
    }

    public String getRegistryName() {
        return registryName;
    }
}
