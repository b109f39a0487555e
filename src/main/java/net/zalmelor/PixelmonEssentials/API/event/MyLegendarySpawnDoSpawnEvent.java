/*
 * Wraps Pixelmon's LegendarySpawnEvent.DoSpawn as a cancellable Bukkit Event that exposes only its
 * cancel state and the raw wrapped event. Listeners that need spawn details must go through
 * getLegendarySpawnEvent.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.spawning.LegendarySpawnEvent;

import net.zalmelor.PixelmonEssentials.bukkit.Log;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyLegendarySpawnDoSpawnEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private LegendarySpawnEvent.DoSpawn legendarySpawnEvent;
    public MyLegendarySpawnDoSpawnEvent(LegendarySpawnEvent.DoSpawn event){ legendarySpawnEvent = event; }

    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public boolean isCancelled() {return legendarySpawnEvent.isCanceled();}
    public void setCancelled(boolean cancelled) {
        // Writes a line through Log.d on every call, including calls that pass false, before the
        // flag is forwarded.
        Log.d("事件被取消");
        legendarySpawnEvent.setCanceled(cancelled);
    }
    public LegendarySpawnEvent.DoSpawn getLegendarySpawnEvent() { return legendarySpawnEvent; }
}
