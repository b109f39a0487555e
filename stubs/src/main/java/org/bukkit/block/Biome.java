// Stand-in for Bukkit's Biome names of 1.12 (host API, not the real library).
package org.bukkit.block;

public enum Biome {
    PLAINS
}
