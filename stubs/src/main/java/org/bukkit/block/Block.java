// Stand-in for Bukkit's Block: one position of a world holding a Material (host API, not the real library).
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    private Material type = Material.AIR;

    public Block(World world, int x, int y, int z) {
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
