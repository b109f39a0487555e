/*
 * Wraps Pixelmon's general SpawnEvent as a cancellable Bukkit Event. Cancellation is forwarded to
 * the wrapped event, and any other detail is reached through getSpawnEvent.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;

import net.zalmelor.PixelmonEssentials.bukkit.Log;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyNormalSpawnEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private SpawnEvent spawnEvent;
    public MyNormalSpawnEvent(SpawnEvent event){spawnEvent=event;}
    public boolean isCancelled() {return spawnEvent.isCanceled();}
    public void setCancelled(boolean cancelled) {
        // Logs the requested flag through Log.d before forwarding it, so un-cancelling is logged
        // as well.
        Log.d("事件被取消,cancel: "+cancelled);
        spawnEvent.setCanceled(cancelled);
    }
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public SpawnEvent getSpawnEvent() {return spawnEvent;}
}
