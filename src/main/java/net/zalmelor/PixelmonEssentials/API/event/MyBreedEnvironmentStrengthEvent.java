/*
 * Exposes Pixelmon's EnvironmentStrength breeding event to Bukkit listeners as a read-only Event,
 * with no setters and no Cancellable. Listeners can inspect the owner, ranch, breeding entity,
 * ranch bounds and strength but cannot alter them through this class. Each getter reads the
 * wrapped event's field when it is called.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.blocks.ranch.RanchBounds;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityBreeding;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyBreedEnvironmentStrengthEvent extends Event {
    private BreedEvent.EnvironmentStrength environmentStrength;
    private static final HandlerList handlers = new HandlerList();
    public MyBreedEnvironmentStrengthEvent(BreedEvent.EnvironmentStrength event){environmentStrength=event;}
    public UUID getOwner(){return environmentStrength.owner;}
    /**
     * Resolves the owner UUID to an online Bukkit Player, so the result is null if the owner is
     * offline.
     */
    public Player getPlayer(){return Bukkit.getPlayer(getOwner());}
    public TileEntityRanchBlock getRanch(){return environmentStrength.ranch;}
    public EntityBreeding getEntityBreeding(){return environmentStrength.pokemon;}
    public RanchBounds getRanchBounds(){return environmentStrength.ranchBounds;}
    public float getBreedingStrength(){return environmentStrength.breedingStrength;}
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public BreedEvent.EnvironmentStrength getEnvironmentStrength() {return environmentStrength;}
}
