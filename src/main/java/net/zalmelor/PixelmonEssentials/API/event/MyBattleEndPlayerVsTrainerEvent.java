/*
 * Bukkit event carrying a Pixelmon BattleEndEvent plus two caller-built result maps, one keyed by
 * player participants and one by trainer participants.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.TrainerParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not Cancellable and holds no logic. All three fields are set once by the constructor.
 */
public class MyBattleEndPlayerVsTrainerEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private BattleEndEvent battleEndEvent;
    /**
     * Results for the player side of the battle.
     */
    private Map<PlayerParticipant, BattleResults> playerParticipantBattleResults;
    /**
     * Results for the trainer side of the battle.
     */
    private Map<TrainerParticipant, BattleResults> trainerParticipantBattleResults;
    /**
     * Neither map is copied or checked. The getters return these same instances, so the caller
     * decides their contents and whether they can be changed.
     */
    public MyBattleEndPlayerVsTrainerEvent(
            BattleEndEvent battleEndEvent,
            Map<PlayerParticipant,BattleResults> playerParticipantBattleResults,
            Map<TrainerParticipant, BattleResults> trainerParticipantBattleResults
    ) {
        this.battleEndEvent = battleEndEvent;
        this.playerParticipantBattleResults = playerParticipantBattleResults;
        this.trainerParticipantBattleResults = trainerParticipantBattleResults;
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

    public Map<TrainerParticipant, BattleResults> getTrainerParticipantBattleResults() {
        return trainerParticipantBattleResults;
    }
}
