// Stand-in for Multiverse-Core's managed world (host API, not the real library).
package com.onarandombox.MultiverseCore.api;

import org.bukkit.GameMode;
import org.bukkit.World;

public class MultiverseWorld {

    private final World world;
    private GameMode gameMode;

    public MultiverseWorld(World world, GameMode gameMode) {
        this.world = world;
        this.gameMode = gameMode;
    }

    public String getName() {
        return world.getName();
    }

    public GameMode getGameMode() {
        return gameMode;
    }
}
