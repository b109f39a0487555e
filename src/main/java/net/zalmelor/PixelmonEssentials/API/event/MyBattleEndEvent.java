/*
 * Bukkit event exposing the fields of Pixelmon's BattleEndEvent, reading them from the wrapped
 * event on each call.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not Cancellable, so listeners can only read the outcome.
 */
public class MyBattleEndEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private BattleEndEvent battleEndEvent;

    public MyBattleEndEvent(BattleEndEvent battleEndEvent) {
        this.battleEndEvent = battleEndEvent;
    }

    public BattleControllerBase getBc() {
        return battleEndEvent.bc;
    }

    public EnumBattleEndCause getCause() {
        return battleEndEvent.cause;
    }

    public boolean isAbnormal() {
        // Mirrors Pixelmon's abnormal flag. getCause returns the recorded end cause alongside it.
        return battleEndEvent.abnormal;
    }

    public ImmutableMap<BattleParticipant, BattleResults> getResults() {
        // Holds one result per participant of any kind. Guava's ImmutableMap rejects modification,
        // so listeners can't change outcomes through it.
        return battleEndEvent.results;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    /**
     * Exposes the wrapped event for anything not surfaced by the getters above.
     */
    public BattleEndEvent getBattleEndEvent() {
        return battleEndEvent;
    }
}
