/*
 * Cancels every EntityWormhole that joins a world. The feature defaults to on and runs unless
 * wormhole-limit.enable is set to false.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.entities.EntityWormhole;

import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyEntityJoinWorldEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class WormholeLimitListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public WormholeLimitListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onEntityJoinWorld(MyEntityJoinWorldEvent event) {
        if (!config.getBoolean("wormhole-limit.enable", true)) {
            return;
        }
        // Entities of any other type pass through unchanged.
        if (event.getEntityJoinWorldEvent().getEntity() instanceof EntityWormhole) {
            event.setCancelled(true);
        }
    }
}
