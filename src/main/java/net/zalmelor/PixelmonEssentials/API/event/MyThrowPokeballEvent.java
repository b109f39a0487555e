/*
 * Exposes a Pixelmon ball-throw event as a Bukkit event, so Bukkit listeners can read the thrower,
 * the thrown stack, the ball type and whether the throw happened in battle. Each getter reads from
 * the wrapped event on every call, and cancellation writes through to it, so this class keeps no
 * state of its own beyond the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.ThrowPokeballEvent;
import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class MyThrowPokeballEvent extends Event implements Cancellable {

    /**
     * Bukkit finds listeners through the static getHandlerList, so this one list is shared by
     * every instance of this event class.
     */
    private static final HandlerList handlers = new HandlerList();

    private ThrowPokeballEvent throwPokeballEvent;

    public MyThrowPokeballEvent(ThrowPokeballEvent throwPokeballEvent) {
        this.throwPokeballEvent = throwPokeballEvent;
    }

    public Player getPlayer() {
        return MyPixelmonAPI.getPlayer(throwPokeballEvent.player);
    }

    public ItemStack getItemStack() {
        // asCraftMirror wraps the same native stack without copying it, so changes made through
        // the returned ItemStack alter the stack held by the Pixelmon event.
        return CraftItemStack.asCraftMirror(throwPokeballEvent.itemStack);
    }

    public EnumPokeballs getType() {
        return throwPokeballEvent.type;
    }

    public boolean isUsedInBattle() {
        return throwPokeballEvent.usedInBattle;
    }

    @Override
    public boolean isCancelled() {
        return throwPokeballEvent.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Sets the flag on the wrapped event itself, which is how a Bukkit listener's cancel
        // reaches Pixelmon.
        throwPokeballEvent.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList(){
        return handlers;
    }

    public ThrowPokeballEvent getThrowPokeballEvent() {
        return throwPokeballEvent;
    }
}
