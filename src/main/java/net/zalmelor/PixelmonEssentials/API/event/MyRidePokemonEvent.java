/*
 * Wraps Pixelmon's RidePokemonEvent as a cancellable Bukkit Event that gives the player as a
 * Bukkit Player along with the pixelmon entity. The cancel flag lives only on the wrapped event,
 * which isCancelled and setCancelled read and write directly.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.RidePokemonEvent;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyRidePokemonEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private RidePokemonEvent ridePokemonEvent;
    public MyRidePokemonEvent(RidePokemonEvent event){ridePokemonEvent = event; }
    /**
     * Converts the player field through MyPixelmonAPI.getPlayer on each call; the result is not
     * stored.
     */
    public Player getPlayer(){ return MyPixelmonAPI.getPlayer(this.ridePokemonEvent.player); }
    public EntityPixelmon getPokemon(){return this.ridePokemonEvent.pixelmon;}
    public boolean isCancelled(){ return this.ridePokemonEvent.isCanceled(); }
    public void setCancelled(boolean Cancellable){this.ridePokemonEvent.setCanceled(Cancellable); }
    public HandlerList getHandlers() { return handlers; }
    public static HandlerList getHandlerList() { return handlers; }
    public RidePokemonEvent getRidePokemonEvent() { return ridePokemonEvent; }
}
