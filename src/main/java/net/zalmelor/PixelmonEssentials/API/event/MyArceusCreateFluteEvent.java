/*
 * Bukkit event exposing Pixelmon's ArceusEvent.CreateFlute, reading each value from the wrapped
 * event when it is asked for.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPlateHolder;

import net.minecraft.entity.item.EntityItem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not Cancellable, unlike the plate and play-flute wrappers, so listeners can only observe.
 */
public class MyArceusCreateFluteEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private ArceusEvent.CreateFlute createFlute;
    public MyArceusCreateFluteEvent(ArceusEvent.CreateFlute createFlute) {
        this.createFlute = createFlute;
    }

    public Player getPlayer() {
        // Null when the player with that UUID is not online.
        return Bukkit.getPlayer(createFlute.getPlayerUUID());
    }

    public TileEntityPlateHolder getChalice() {
        return createFlute.getChalice();
    }

    public EntityItem getAzureFlute() {
        // Returned as the Minecraft item entity, not converted to a Bukkit type.
        return createFlute.getAzureFlute();
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * Gives listeners the wrapped Pixelmon event for anything the getters above don't expose.
     */
    public ArceusEvent.CreateFlute getCreateFlute() {
        return createFlute;
    }
}
