// Stand-in for CraftBukkit's world: blocks and dropped items kept in memory, plains everywhere (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {
    public final List<ItemStack> droppedItems = new ArrayList<>();
    private final String name;
    private final net.minecraft.world.World handle;
    private final Map<String, Block> blocks = new HashMap<>();

    public CraftWorld(String name) {
        this.name = name;
        this.handle = new net.minecraft.world.World(this);
    }

    public net.minecraft.world.World getHandle() {
        return handle;
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        // Fixed at 0, 64, 0, not the world's real spawn.
        return new Location(this, 0, 64, 0);
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z));
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Biome getBiome(int x, int z) {
        return Biome.PLAINS;
    }

    public void dropItem(Location location, ItemStack item) {
        // Keeps a copy instead of spawning the item entity Bukkit's dropItem returns.
        droppedItems.add(item.clone());
    }
}
