/*
 * Wraps a Pixelmon BreedingLevelChanged breeding event as a Bukkit Event so that Bukkit listeners
 * can read and change it. Each getter reads the wrapped event's fields at the moment it is called.
 * setNewLevel writes straight into that same object, so a change made by a listener reaches the
 * underlying event. As Bukkit's event system requires, every instance shares one static
 * HandlerList.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityBreeding;

import java.util.UUID;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyBreedBreedingLevelChangedEvent extends Event {
    private BreedEvent.BreedingLevelChanged breedingLevelChanged;
    private static final HandlerList handlers = new HandlerList();
    public MyBreedBreedingLevelChangedEvent(BreedEvent.BreedingLevelChanged event){breedingLevelChanged=event;}
    public EntityBreeding getEntityBreeding(){return breedingLevelChanged.pokemon;}
    public int getOldLevel(){return breedingLevelChanged.oldLevel;}
    public UUID getOwner(){return breedingLevelChanged.owner;}
    public TileEntityRanchBlock getRanch(){return breedingLevelChanged.ranch;}
    /**
     * The level is read back as a short even though setNewLevel accepts an int.
     */
    public short getNewLevel(){return breedingLevelChanged.getNewLevel();}
    public void setNewLevel(int newLevel){breedingLevelChanged.setNewLevel(newLevel);}
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public BreedEvent.BreedingLevelChanged getBreedingLevelChanged(){return breedingLevelChanged; }
}
