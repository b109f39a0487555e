// Stand-in for Pixelmon's ItemTimespaceOrb (adamant, lustrous, griseous orbs) (host API, not the real library).
package com.pixelmonmod.pixelmon.items.heldItems;

import net.minecraft.item.Item;

public class ItemTimespaceOrb extends Item {
    public ItemTimespaceOrb(String registryName) {
        super(registryName);
    }
}
