// Stand-in for Bukkit's World (host API, not the real library).
package org.bukkit;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    Location getSpawnLocation();

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    Biome getBiome(int x, int z);

    void dropItem(Location location, ItemStack item);
}
