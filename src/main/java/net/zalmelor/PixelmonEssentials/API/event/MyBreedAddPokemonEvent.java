/*
 * Bukkit event wrapping Pixelmon's BreedEvent.AddPokemon. It exposes the player, Pokémon, owner
 * and ranch block, and passes cancellation through to the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBlock;

import java.util.UUID;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Cancellable, so Bukkit listeners can stop a Pokémon from being added to a ranch. The flag is
 * stored on the wrapped Pixelmon event.
 */
public class MyBreedAddPokemonEvent extends Event implements Cancellable {
    private BreedEvent.AddPokemon addPokemon;
    private static final HandlerList handlers = new HandlerList();
    public MyBreedAddPokemonEvent(BreedEvent.AddPokemon addPokemon) {
        this.addPokemon = addPokemon;
    }

    public Player getPlayer() {
        // Leaves converting the Pixelmon-side player to a Bukkit Player to
        // MyPixelmonAPI.getPlayer.
        return MyPixelmonAPI.getPlayer(addPokemon.player);
    }

    public Pokemon getPokemon(){
        return addPokemon.pokemon;
    }

    public UUID getOwner() {
        // The owner UUID recorded on the wrapped event, kept separate from the player returned by
        // getPlayer.
        return addPokemon.owner;
    }

    public TileEntityRanchBlock getRanch() {
        // The ranch block involved, returned as Pixelmon's tile entity rather than a Bukkit type.
        return addPokemon.ranch;
    }

    @Override
    public boolean isCancelled() {
        return addPokemon.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        // Writes straight to the Pixelmon event, so a Bukkit listener's cancel is what Pixelmon
        // sees.
        addPokemon.setCanceled(b);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public BreedEvent.AddPokemon getAddPokemon() {
        return addPokemon;
    }
}
