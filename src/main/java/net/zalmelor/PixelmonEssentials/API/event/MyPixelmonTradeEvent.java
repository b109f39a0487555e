/*
 * Wraps Pixelmon's PixelmonTradeEvent as a cancellable Bukkit Event that exposes both traders as
 * Bukkit Players along with the two Pokemon being exchanged. Player and Pokemon fields are read
 * from the wrapped event on each call, and cancellation is forwarded to it. A listener that
 * cancels here therefore cancels the original trade event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyPixelmonTradeEvent extends Event implements Cancellable {
    private PixelmonTradeEvent pixelmonTradeEvent;
    private static final HandlerList handlers = new HandlerList();
    public MyPixelmonTradeEvent(PixelmonTradeEvent event){pixelmonTradeEvent = event; }
    /**
     * MyPixelmonAPI.getPlayer converts the wrapped player fields to Bukkit Players.
     */
    public Player getPlayer1(){ return MyPixelmonAPI.getPlayer(this.pixelmonTradeEvent.player1); }
    public Player getPlayer2(){ return MyPixelmonAPI.getPlayer(this.pixelmonTradeEvent.player2); }
    public Pokemon getPokemon1(){return this.pixelmonTradeEvent.pokemon1;}
    public Pokemon getPokemon2(){return this.pixelmonTradeEvent.pokemon2;}
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    /**
     * Reads the wrapped event's state directly, so a cancel applied to the Pixelmon event
     * elsewhere shows up here too.
     */
    public boolean isCancelled() {return this.pixelmonTradeEvent.isCanceled();}
    public void setCancelled(boolean cancelled) {this.pixelmonTradeEvent.setCanceled(cancelled);}
    public PixelmonTradeEvent getPixelmonTradeEvent() { return this.pixelmonTradeEvent; }
}
