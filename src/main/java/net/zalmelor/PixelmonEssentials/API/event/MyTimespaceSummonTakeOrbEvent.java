/*
 * Presents Pixelmon's timespace take-orb event to Bukkit listeners, giving the orb stack, the orb
 * item, the altar and the player. Everything is read from the wrapped event on each call, and
 * cancellation writes through to it, so a Bukkit listener can stop the orb removal.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;
import com.pixelmonmod.pixelmon.items.heldItems.ItemTimespaceOrb;

import net.minecraft.entity.player.EntityPlayer;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class MyTimespaceSummonTakeOrbEvent extends Event implements Cancellable {

    private TimespaceEvent.TakeOrb takeOrb;

    /**
     * One static list per event class, shared by getHandlers and the static getHandlerList that
     * Bukkit uses to register listeners.
     */
    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonTakeOrbEvent(TimespaceEvent.TakeOrb takeOrb) {
        this.takeOrb = takeOrb;
    }

    public ItemStack getItemStack() {
        // asCraftMirror wraps the native stack without copying, so changes reach Pixelmon's stack.
        return CraftItemStack.asCraftMirror(takeOrb.getStack());
    }

    public ItemTimespaceOrb getOrb() {
        // Returns Pixelmon's own item type, unconverted.
        return takeOrb.getOrb();
    }

    public Player getPlayer() {
        // Throws ClassCastException if the wrapped player is not an EntityPlayer.
        return MyPixelmonAPI.getPlayer((EntityPlayer) takeOrb.getPlayer());
    }

    public TileEntityTimespaceAltar getAltar() {
        return takeOrb.getAltar();
    }

    @Override
    public boolean isCancelled() {
        return takeOrb.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Sets the flag on the wrapped event.
        takeOrb.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.TakeOrb getTakeOrb() {
        return takeOrb;
    }
}
