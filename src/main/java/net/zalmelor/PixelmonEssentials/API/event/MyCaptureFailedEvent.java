/*
 * Exposes Pixelmon's FailedCapture event to Bukkit listeners as a plain, non-cancellable Event
 * that carries the player, the target pixelmon entity and the pokeball entity. Each time getPlayer
 * is called, MyPixelmonAPI.getPlayer converts the wrapped event's player field into a Bukkit
 * Player.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyCaptureFailedEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private CaptureEvent.FailedCapture failedCapture;
    public MyCaptureFailedEvent(CaptureEvent.FailedCapture event){ failedCapture = event; }
    public Player getPlayer(){ return MyPixelmonAPI.getPlayer(this.failedCapture.player); }
    public EntityPixelmon getPokemon(){ return this.failedCapture.getPokemon(); }
    public EntityPokeBall getPokeBall(){ return this.failedCapture.pokeball; }
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }
    public CaptureEvent.FailedCapture getFailedCapture() { return failedCapture; }
}
