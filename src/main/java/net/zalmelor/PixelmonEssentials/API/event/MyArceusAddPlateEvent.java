/*
 * Bukkit event wrapping Pixelmon's ArceusEvent.AddPlate. Every getter and the cancel flag read
 * from or write to the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.ArceusEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPlateHolder;
import com.pixelmonmod.pixelmon.enums.EnumPlate;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

/**
 * Cancellable, so Bukkit listeners can stop the plate from being added. The flag lives only on the
 * wrapped Pixelmon event.
 */
public class MyArceusAddPlateEvent extends Event implements Cancellable {
    /**
     * Shared by all instances. Bukkit finds it through the static getHandlerList below.
     */
    private static final HandlerList handlers = new HandlerList();
    private ArceusEvent.AddPlate addPlate;
    public MyArceusAddPlateEvent(ArceusEvent.AddPlate addPlate) {
        this.addPlate = addPlate;
    }

    public TileEntityPlateHolder getChalice() {
        return addPlate.getChalice();
    }

    public ItemStack getItemStack() {
        // CraftBukkit's asCraftMirror views the Pixelmon stack instead of copying it.
        return CraftItemStack.asCraftMirror(addPlate.getStack());
    }

    public Player getPlayer() {
        // Bukkit.getPlayer returns null when no online player has that UUID.
        return Bukkit.getPlayer(addPlate.getPlayerUUID());
    }

    public EnumPlate getEnumPlate() {
        return addPlate.getPlate();
    }

    @Override
    public boolean isCancelled() {
        return addPlate.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Writes straight to the Pixelmon event, so cancelling here is what Pixelmon sees.
        addPlate.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
