/*
 * Wraps Pixelmon's ChangeStorageEvent, which moves a Pokemon between two storage positions, as a
 * cancellable Bukkit Event. Unlike the other wrappers, cancellation is kept in a local flag and is
 * not forwarded to the wrapped event. Instead, setCancelled(true) reverses the positions itself.
 * It reads both positions, empties them, and schedules a task that writes each Pokemon into the
 * other slot three ticks later.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class MyChangeStorageEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private boolean cancel = false;
    private ChangeStorageEvent changeStorageEvent;
    public MyChangeStorageEvent(ChangeStorageEvent changeStorageEvent){this.changeStorageEvent = changeStorageEvent;}

    /**
     * The owner UUID comes from the moved Pokemon, and Bukkit.getPlayer returns null if that owner
     * is offline.
     */
    public Player getPlayer(){return Bukkit.getPlayer(this.changeStorageEvent.pokemon.getOwnerPlayerUUID());}
    public StoragePosition getNewPosition(){return changeStorageEvent.newPosition;}
    public StoragePosition getOldPosition(){return changeStorageEvent.oldPosition;}
    public PokemonStorage getOldStorage(){return changeStorageEvent.oldStorage;}
    public PokemonStorage getNewStorage(){return changeStorageEvent.newStorage;}
    public Pokemon getPokemon(){return changeStorageEvent.pokemon;}
    /**
     * Returns only the local flag, not the wrapped event's cancel state.
     */
    public boolean isCancelled(){return cancel;}
    public void setCancelled(boolean Cancellable){
        cancel = Cancellable;
        if (Cancellable) {
            // Opening a zero-size inventory and then closing it replaces and shuts whatever
            // inventory view the player had open before the slots are rewritten.
            Inventory inventory = Bukkit.createInventory(null,0);
            Player player = getPlayer();
            player.openInventory(inventory);
            player.sendTitle("§7", "", 1, 2 , 3);
            player.closeInventory();

            // Clear both slots now and put each pokemon into the other position a few ticks later
            Pokemon newPokemon = Pixelmon.storageManager.getPokemon(MyPixelmonAPI.getEntityPlayerMP(player), getNewPosition());
            Pokemon oldPokemon = Pixelmon.storageManager.getPokemon(MyPixelmonAPI.getEntityPlayerMP(player), getOldPosition());
            getOldStorage().set(getOldPosition(), null);
            getNewStorage().set(getNewPosition(), null);
            // The task captures the locals newPokemon and oldPokemon. For example, if the old
            // position held A and the new one held B, then after three ticks the old position
            // holds B and the new one holds A. An empty slot stays empty because a null capture
            // skips its write.
            new BukkitRunnable(){
                public void run(){
                    if (newPokemon != null) {
                        getOldStorage().set(getOldPosition(), newPokemon);
                    }
                    if (oldPokemon != null) {
                        getNewStorage().set(getNewPosition(), oldPokemon);
                    }
                }
            }.runTaskLater(PixelmonEssentials.getPlugin(), 3);
        }
    }
    public HandlerList getHandlers(){return handlers;}
    public static HandlerList getHandlerList(){return handlers;}
    public ChangeStorageEvent getChangeStorageEvent(){ return this.changeStorageEvent; }
}
