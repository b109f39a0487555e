/*
 * Wraps Pixelmon's MakeEgg breeding event, which carries the two parent Pokemon and the produced
 * egg, as a cancellable Bukkit Event. setEgg replaces the egg inside the wrapped event, and
 * setCancelled forwards to its setCanceled. Listener changes therefore act on the original event
 * rather than on a copy held here.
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

public class MyBreedMakeEggEvent extends Event implements Cancellable {
    private BreedEvent.MakeEgg makeEggEvent;
    private static final HandlerList handlers = new HandlerList();
    public MyBreedMakeEggEvent(BreedEvent.MakeEgg event) { makeEggEvent = event; }
    public UUID getOwner(){return makeEggEvent.owner;}
    /**
     * Returns null when the owner UUID belongs to no online player, because Bukkit.getPlayer only
     * finds online players.
     */
    public Player getPlayer(){return Bukkit.getPlayer(getOwner());}
    public TileEntityRanchBlock getRanch(){return makeEggEvent.ranch;}
    public Pokemon getParent1(){return makeEggEvent.parent1;}
    public Pokemon getParent2(){return makeEggEvent.parent2;}
    public Pokemon getEgg(){return makeEggEvent.getEgg();}
    public void setEgg(Pokemon pokemon){makeEggEvent.setEgg(pokemon);}
    public boolean isCancelled(){return makeEggEvent.isCanceled();}
    public void setCancelled(boolean cancelled){makeEggEvent.setCanceled(cancelled);}
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public BreedEvent.MakeEgg getMakeEggEvent() { return makeEggEvent; }
}
