/*
 * Bukkit event wrapping Pixelmon's ArceusEvent.PlayFlute. Its getters and cancel flag read from or
 * write to the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * Both cancel methods delegate, so cancelling through Bukkit cancels the underlying Pixelmon flute
 * play.
 */
public class MyArceusPlayFluteEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private ArceusEvent.PlayFlute playFlute;

    public MyArceusPlayFluteEvent(ArceusEvent.PlayFlute playFlute) {
        this.playFlute = playFlute;
    }

    public ItemStack getAzureFlute() {
        // asCraftMirror views the Pixelmon stack instead of copying it, so changes made through
        // the returned stack reach the original.
        return CraftItemStack.asCraftMirror(playFlute.getAzureFlute());
    }

    public TileEntityTimespaceAltar getAltar() {
        return playFlute.getAltar();
    }

    public Player getPlayer() {
        // Null if no online player has that UUID.
        return Bukkit.getPlayer(playFlute.getPlayerUUID());
    }


    public HandlerList getHandlers() {
        return handlers;
    }
    /**
     * Bukkit locates handlers through this static method. It returns the same static list as
     * getHandlers.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public boolean isCancelled() {
        return playFlute.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        playFlute.setCanceled(b);
    }

    public ArceusEvent.PlayFlute getPlayFlute() {
        return playFlute;
    }
}
