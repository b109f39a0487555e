/*
 * Presents Pixelmon's timespace place-chain event to Bukkit listeners as the placed stack, the
 * altar and the acting player. Reads and cancellation pass straight through to the wrapped event,
 * so cancelling this Bukkit event cancels the Pixelmon event it was built from.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.legendary.TimespaceEvent;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;

import net.minecraft.entity.player.EntityPlayer;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class MyTimespaceSummonPlaceChainEvent extends Event implements Cancellable {

    private TimespaceEvent.PlaceChain placeChain;

    /**
     * Static because Bukkit registers listeners per event class through getHandlerList, and
     * getHandlers returns the same list.
     */
    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonPlaceChainEvent(TimespaceEvent.PlaceChain placeChain) {
        this.placeChain = placeChain;
    }

    public ItemStack getItemStack() {
        // The mirror shares the native stack rather than copying it, so edits land on the stack in
        // the Pixelmon event.
        return CraftItemStack.asCraftMirror(placeChain.getStack());
    }

    public TileEntityTimespaceAltar getAltar() {
        return placeChain.getAltar();
    }

    public Player getPlayer() {
        // The cast requires the wrapped player to be an EntityPlayer; any other type throws
        // ClassCastException here.
        return MyPixelmonAPI.getPlayer((EntityPlayer) placeChain.getPlayer());
    }

    @Override
    public boolean isCancelled() {
        return placeChain.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        placeChain.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.PlaceChain getPlaceChain() {
        return placeChain;
    }
}
