/*
 * Wraps Pixelmon's CollectEgg breeding event as a cancellable Bukkit Event. Reads and setEgg go
 * straight to the wrapped object, and cancellation is forwarded to its isCanceled and setCanceled
 * methods. A Bukkit listener that cancels the event or swaps the egg therefore changes the
 * original event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyBreedCollectEggEvent extends Event implements Cancellable {
    private BreedEvent.CollectEgg collectEgg;
    private static final HandlerList handlers = new HandlerList();
    public MyBreedCollectEggEvent(BreedEvent.CollectEgg event) {collectEgg = event; }
    public Pokemon getEgg(){return collectEgg.getEgg();}
    public UUID getOwner(){return collectEgg.owner;}
    /**
     * Looks the owner UUID up among online players, so the result is null when that player is not
     * online.
     */
    public Player getPlayer(){return Bukkit.getPlayer(getOwner());}
    public TileEntityRanchBlock getRanch(){return collectEgg.ranch;}
    public void setEgg(Pokemon pokemon){collectEgg.setEgg(pokemon);}
    public boolean isCancelled(){return collectEgg.isCanceled();}
    public void setCancelled(boolean cancelled){collectEgg.setCanceled(cancelled);}
    public HandlerList getHandlers(){return handlers;}
    public static HandlerList getHandlerList(){return handlers;}
    public BreedEvent.CollectEgg getCollectEgg(){return collectEgg; }
}
