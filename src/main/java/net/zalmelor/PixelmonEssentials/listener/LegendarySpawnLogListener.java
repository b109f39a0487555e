/*
 * Records each legendary spawn that goes ahead in a per-day log. The Pokémon's localized name is
 * appended to a list keyed by the current date, and the log config is saved after every spawn.
 * Disabled or cancelled spawns are not recorded.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyLegendarySpawnDoSpawnEvent;
import net.zalmelor.pixelmonessentials.config.LegendarySpawnLog;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class LegendarySpawnLogListener implements Listener {

    private FileConfig config;
    private FileConfig messages;
    private LegendarySpawnLog log;

    private SimpleDateFormat simpleDateFormat;

    public LegendarySpawnLogListener(FileConfig config, FileConfig messages, LegendarySpawnLog log) {
        this.config = config;
        this.messages = messages;
        this.log = log;
        // Keys use the pattern yyyy-MM-dd in the default time zone, so every spawn on the same
        // calendar day shares one list.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * HIGHEST runs after lower priorities such as the LOWEST spawn blacklist handler, so a spawn
     * cancelled there is seen as cancelled here.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onLegendarySpawn(MyLegendarySpawnDoSpawnEvent event) {
        if (!config.getBoolean("legendary-spawn-log.enable")) {
            return;
        }
        LegendarySpawnEvent.DoSpawn legendarySpawnEvent = event.getLegendarySpawnEvent();
        if (event.isCancelled()) {
            Log.d("刷新被取消,停止记录");
            return;
        }
        EntityPixelmon pokemon = (EntityPixelmon) legendarySpawnEvent.action.getOrCreateEntity();
        saveToFile(pokemon.getLocalizedName());
    }

    private void saveToFile(String pokemonName) {
        String time = simpleDateFormat.format(new Date());
        // Today's existing list is read first so the new name is appended instead of replacing
        // earlier entries; repeats are kept, one per spawn.
        List<String> list = log.getConfig().getStringList(time);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(pokemonName);
        log.getConfig().set(time, list);
        Log.console("服务器刷新了: "+pokemonName+" 刷新时间: "+time);
        // Saving on every call keeps the file current after each recorded spawn.
        log.getConfig().save();
    }
}
