/*
 * Bukkit event pairing a Pixelmon BattleEndEvent with two caller-built result maps, one keyed by
 * player participants and one by wild Pokémon participants.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not Cancellable. Its fields are set once in the constructor and never changed in this class.
 */
public class MyBattleEndPlayerVsWildPixelmonEvent extends Event{
    private static final HandlerList handlers = new HandlerList();
    private BattleEndEvent battleEndEvent;
    /**
     * Results for the player side of the battle.
     */
    private Map<PlayerParticipant, BattleResults> playerParticipantBattleResults;
    /**
     * Results for the wild Pokémon side of the battle.
     */
    private Map<WildPixelmonParticipant, BattleResults> wildPixelmonParticipantBattleResults;
    /**
     * Both maps are stored as passed, without copying or validation. The getters below return
     * these same instances.
     */
    public MyBattleEndPlayerVsWildPixelmonEvent(
            BattleEndEvent battleEndEvent,
            Map<PlayerParticipant,BattleResults> playerParticipantBattleResults,
            Map<WildPixelmonParticipant, BattleResults> wildPixelmonParticipantBattleResults
    ) {
        this.battleEndEvent = battleEndEvent;
        this.playerParticipantBattleResults = playerParticipantBattleResults;
        this.wildPixelmonParticipantBattleResults = wildPixelmonParticipantBattleResults;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * The unfiltered event, whose own results still cover every participant.
     */
    public BattleEndEvent getBattleEndEvent() {
        return battleEndEvent;
    }

    public Map<PlayerParticipant, BattleResults> getPlayerParticipantBattleResults() {
        return playerParticipantBattleResults;
    }

    public Map<WildPixelmonParticipant, BattleResults> getWildPixelmonParticipantBattleResults() {
        return wildPixelmonParticipantBattleResults;
    }
}
