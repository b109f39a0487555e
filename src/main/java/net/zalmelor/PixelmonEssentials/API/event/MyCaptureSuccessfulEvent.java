/*
 * Wraps Pixelmon's SuccessfulCapture event as a cancellable Bukkit Event with read-only access to
 * the player, the pixelmon entity and the pokeball. This class keeps no cancel state of its own.
 * isCancelled and setCancelled forward to the wrapped event, so cancelling from a Bukkit listener
 * cancels the Pixelmon capture event itself.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyCaptureSuccessfulEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private CaptureEvent.SuccessfulCapture successfulCapture;
    public MyCaptureSuccessfulEvent (CaptureEvent.SuccessfulCapture event){ successfulCapture = event; }

    /**
     * Converts the wrapped event's player through MyPixelmonAPI.getPlayer on every call instead of
     * caching the result.
     */
    public Player getPlayer(){ return MyPixelmonAPI.getPlayer(this.successfulCapture.player); }
    public EntityPixelmon getPokemon(){ return this.successfulCapture.getPokemon(); }
    public EntityPokeBall getPokeBall(){ return this.successfulCapture.pokeball; }
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }
    public boolean isCancelled(){return this.successfulCapture.isCanceled(); }
    public void setCancelled(boolean Cancellable){this.successfulCapture.setCanceled(Cancellable); }
    public CaptureEvent.SuccessfulCapture getSuccessfulCapture() { return successfulCapture; }
}
