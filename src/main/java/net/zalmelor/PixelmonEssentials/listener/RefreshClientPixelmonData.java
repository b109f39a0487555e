/*
 * When auto-refresh-client-data.enable is set, schedules a client data refresh for each joining
 * player. After the configured delay the player's storage from MyPixelmonAPI.getPlayerPS is passed
 * to MyPixelmonAPI.updataClient.
 */
package net.zalmelor.pixelmonessentials.listener;

import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class RefreshClientPixelmonData implements Listener {

    private FileConfig config;

    public RefreshClientPixelmonData(FileConfig config) {
        this.config = config;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (config.getBoolean("auto-refresh-client-data.enable")) {
            // runTaskLater measures the delay in server ticks, so a configured 20 waits 20 ticks,
            // about one second at the normal rate, and the task runs on the main thread.
            new BukkitRunnable() {
                @Override
                public void run() {
                    MyPixelmonAPI.updataClient(MyPixelmonAPI.getPlayerPS(event.getPlayer()));
                }
            }.runTaskLater(PixelmonEssentials.getPlugin(), config.getLong("auto-refresh-client-data.delay"));
        }
    }
}
