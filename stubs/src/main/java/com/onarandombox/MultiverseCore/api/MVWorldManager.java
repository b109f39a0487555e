// Stand-in for Multiverse-Core's world manager (host API, not the real library).
package com.onarandombox.MultiverseCore.api;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;

public class MVWorldManager {

    private final Map<String, MultiverseWorld> worlds = new HashMap<>();

    public MultiverseWorld getMVWorld(String name) {
        World world = Bukkit.getWorld(name);
        if (world == null) {
            return null;
        }
        MultiverseWorld mvWorld = worlds.get(world.getName());
        if (mvWorld == null) {
            // Any loaded world counts as managed here; Multiverse returns null for unmanaged ones.
            mvWorld = new MultiverseWorld(world, world.getName().equals("Dim72") ? GameMode.ADVENTURE : GameMode.SURVIVAL);
            worlds.put(world.getName(), mvWorld);
        }
        return mvWorld;
    }
}
