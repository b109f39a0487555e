/*
 * When ride-permission.enable is set, stops players who lack the configured permission node from
 * riding a Pokémon and tells them why.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.api.events.RidePokemonEvent;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.API.event.MyRidePokemonEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class RideListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public RideListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onRidePokemon(MyRidePokemonEvent event) {
        if (!config.getBoolean("ride-permission.enable")) {
            return;
        }
        RidePokemonEvent ridePokemonEvent = event.getRidePokemonEvent();
        Player player = MyPixelmonAPI.getPlayer(ridePokemonEvent.player);
        // Falls back to pixelmonessentials.ride when the config sets no node.
        String perm = config.getString("ride-permission.permission-node", "pixelmonessentials.ride");
        if (!player.hasPermission(perm)) {
            Log.sender(player, messages.getMessage("ride-permission.no-perm"));
            // The Pixelmon event inside the wrapper is the one cancelled, through its own
            // setCanceled.
            ridePokemonEvent.setCanceled(true);
        }
    }
}
