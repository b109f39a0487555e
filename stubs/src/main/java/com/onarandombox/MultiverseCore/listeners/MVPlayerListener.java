// Stand-in for Multiverse-Core's player listener (host API, not the real library).
package com.onarandombox.MultiverseCore.listeners;

import com.onarandombox.MultiverseCore.api.MultiverseWorld;

import org.bukkit.entity.Player;

public class MVPlayerListener {

    public void handleGameModeAndFlight(Player player, MultiverseWorld world) {
        player.setGameMode(world.getGameMode());
    }
}
