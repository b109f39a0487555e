/*
 * Cancels normal and legendary spawns whose Pokémon appears in the pokemon-spawn-limit.black-list
 * config list, logging each block to the console. A list entry matches if it equals either the
 * localized name or the getPokemonName value, so the list may hold either form. Both handlers run
 * at LOWEST, before the HIGHEST legendary spawn log sees the event.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyLegendarySpawnDoSpawnEvent;
import net.zalmelor.pixelmonessentials.API.event.MyNormalSpawnEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PokemonSpawnLimitListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public PokemonSpawnLimitListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onSpawnNormalPokemon(MyNormalSpawnEvent spawnEvent) {
        if (!config.getBoolean("pokemon-spawn-limit.enable")) {
            return;
        }
        // The spawn is left alone unless getOrCreateEntity yields an EntityPixelmon.
        EntityPixelmon pixelmon = spawnEvent.getSpawnEvent().action.getOrCreateEntity() instanceof EntityPixelmon ? (EntityPixelmon) spawnEvent.getSpawnEvent().action.getOrCreateEntity() : null;
        if (pixelmon == null) {
            return;
        }
        // Matching is exact string equality, so an entry "Pikachu" blocks a Pokémon named
        // "Pikachu" but not one named "pikachu".
        if (config.getStringList("pokemon-spawn-limit.black-list").contains(pixelmon.getLocalizedName())
            || config.getStringList("pokemon-spawn-limit.black-list").contains(pixelmon.getPokemonName())) {
            Log.console("发现生成黑名单宝可梦: " + pixelmon.getLocalizedName() + ",已经取消生成.");
            spawnEvent.setCancelled(true);
        }
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onSpawnLegendaryPokemon(MyLegendarySpawnDoSpawnEvent event) {
        if (!config.getBoolean("pokemon-spawn-limit.enable")) {
            return;
        }
        // The legendary entity gets the same two-name blacklist test as a normal spawn.
        EntityPixelmon pixelmon = (EntityPixelmon) event.getLegendarySpawnEvent().action.getOrCreateEntity();
        if (config.getStringList("pokemon-spawn-limit.black-list").contains(pixelmon.getLocalizedName())
            || config.getStringList("pokemon-spawn-limit.black-list").contains(pixelmon.getPokemonName())) {
            Log.console("发现生成黑名单宝可梦: " + pixelmon.getLocalizedName() + ",已经取消生成.");
            event.setCancelled(true);
        }
    }
}
