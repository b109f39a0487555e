/*
 * Bukkit event wrapping Pixelmon's BeatWildPixelmonEvent, exposing the defeated wild participant
 * and the player involved.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not Cancellable, so listeners can only react after the win.
 */
public class MyBeatWildPixelmonEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private BeatWildPixelmonEvent beatWildPixelmonEvent;

    public MyBeatWildPixelmonEvent(BeatWildPixelmonEvent beatWildPixelmonEvent) {
        this.beatWildPixelmonEvent = beatWildPixelmonEvent;
    }

    public WildPixelmonParticipant getWildPixelmonParticipant() {
        // The wild Pokémon's battle participant, taken from the wrapped event.
        return beatWildPixelmonEvent.wpp;
    }

    public Player getPlayer() {
        // Leaves converting the Pixelmon-side player to a Bukkit Player to
        // MyPixelmonAPI.getPlayer.
        return MyPixelmonAPI.getPlayer(beatWildPixelmonEvent.player);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * Exposes the wrapped event for anything not surfaced by the getters above.
     */
    public BeatWildPixelmonEvent getBeatWildPixelmonEvent() {
        return beatWildPixelmonEvent;
    }
}
