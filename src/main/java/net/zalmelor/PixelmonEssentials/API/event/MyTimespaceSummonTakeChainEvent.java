/*
 * Presents Pixelmon's timespace take-chain event to Bukkit listeners as the taken stack, the altar
 * and the player. Getters read from the wrapped event on each call, and cancellation is delegated
 * to it, so cancelling here cancels the Pixelmon chain removal.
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

public class MyTimespaceSummonTakeChainEvent extends Event implements Cancellable {

    private TimespaceEvent.TakeChain takeChain;

    /**
     * Static because Bukkit registers listeners per class through getHandlerList; getHandlers
     * returns this same list.
     */
    private static final HandlerList handlers = new HandlerList();

    public MyTimespaceSummonTakeChainEvent(TimespaceEvent.TakeChain takeChain) {
        this.takeChain = takeChain;
    }

    public ItemStack getItemStack() {
        // The mirror shares the native stack, so edits through the Bukkit ItemStack change the
        // stack in the wrapped event.
        return CraftItemStack.asCraftMirror(takeChain.getStack());
    }

    public TileEntityTimespaceAltar getAltar() {
        return takeChain.getAltar();
    }

    public Player getPlayer() {
        return MyPixelmonAPI.getPlayer((EntityPlayer) takeChain.getPlayer());
    }

    @Override
    public boolean isCancelled() {
        return takeChain.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Writes the flag on the wrapped event, which is what Pixelmon sees.
        takeChain.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public TimespaceEvent.TakeChain getTakeChain() {
        return takeChain;
    }
}
