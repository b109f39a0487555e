/*
 * Bukkit event carrying a Pixelmon BattleEndEvent together with a results map keyed only by player
 * participants, built by whoever fires it.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class MyBattleEndPlayerVsPlayerEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private BattleEndEvent battleEndEvent;
    /**
     * Stored exactly as passed to the constructor without a copy, so later changes to the caller's
     * map show through getResults.
     */
    private Map<PlayerParticipant, BattleResults> results;

    public MyBattleEndPlayerVsPlayerEvent(BattleEndEvent battleEndEvent, Map<PlayerParticipant, BattleResults> results) {
        this.battleEndEvent = battleEndEvent;
        this.results = results;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public BattleEndEvent getBattleEndEvent() {
        return battleEndEvent;
    }

    /**
     * Keyed by PlayerParticipant, unlike the wrapped event's results, which cover every
     * participant type.
     */
    public Map<PlayerParticipant, BattleResults> getResults() {
        return results;
    }
}
