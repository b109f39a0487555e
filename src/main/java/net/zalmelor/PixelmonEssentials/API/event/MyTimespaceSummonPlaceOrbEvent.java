/*
 * Presents Pixelmon's timespace place-orb event to Bukkit listeners, giving the orb stack, the orb
 * item, the altar and the player. All data is read live from the wrapped event, and setCancelled
 * writes its flag, so a Bukkit listener can cancel the Pixelmon orb placement.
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

public class MyTimespaceSummonPlaceOrbEvent extends Event implements Cancellable {

    private TimespaceEvent.PlaceOrb placeOrb;

    /**
     * One static list per event class, returned both by getHandlers and by the static
     * getHandlerList that Bukkit uses for registration.
     */
    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonPlaceOrbEvent(TimespaceEvent.PlaceOrb placeOrb) {
        this.placeOrb = placeOrb;
    }

    public ItemStack getItemStack() {
        // Mirrors the native stack without copying, so changes through the Bukkit ItemStack reach
        // Pixelmon's stack.
        return CraftItemStack.asCraftMirror(placeOrb.getStack());
    }

    public ItemTimespaceOrb getOrb() {
        // Returned as Pixelmon's own item type, not converted to a Bukkit type.
        return placeOrb.getOrb();
    }

    public Player getPlayer() {
        // Throws ClassCastException if the wrapped player is not an EntityPlayer.
        return MyPixelmonAPI.getPlayer((EntityPlayer) placeOrb.getPlayer());
    }

    public TileEntityTimespaceAltar getAltar() {
        return placeOrb.getAltar();
    }

    @Override
    public boolean isCancelled() {
        return placeOrb.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Writes the flag on the wrapped event.
        placeOrb.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.PlaceOrb getPlaceOrb() {
        return placeOrb;
    }
}
