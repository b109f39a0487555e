/*
 * Wraps Forge's EntityJoinWorldEvent as a cancellable Bukkit Event and hands listeners Bukkit
 * World and Entity views of the Forge objects. Cancel state is forwarded to the Forge event, so
 * cancelling here cancels the join itself.
 */
package net.zalmelor.pixelmonessentials.API.event;

import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyEntityJoinWorldEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private EntityJoinWorldEvent entityJoinWorldEvent;
    public MyEntityJoinWorldEvent(EntityJoinWorldEvent event){ this.entityJoinWorldEvent = event; }
    /**
     * The second getWorld call yields the Bukkit World for the Forge world that the event reports.
     */
    public World getWorld(){ return entityJoinWorldEvent.getWorld().getWorld(); }
    public Entity getEntity(){ return entityJoinWorldEvent.getEntity().getBukkitEntity(); }
    public HandlerList getHandlers() {return handlers;}
    public static HandlerList getHandlerList() {return handlers;}
    public boolean isCancelled() {return entityJoinWorldEvent.isCanceled();}
    public void setCancelled(boolean cancel) {entityJoinWorldEvent.setCanceled(cancel);}
    public EntityJoinWorldEvent getEntityJoinWorldEvent(){ return entityJoinWorldEvent; }
}
