/*
 * Bukkit event wrapping Pixelmon's BattleStartedEvent. It exposes the battle controller and both
 * sides, and passes cancellation through to the wrapped event.
 */
package net.zalmelor.pixelmonessentials.API.event;

import com.pixelmonmod.pixelmon.api.events.BattleStartedEvent;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Cancelling here sets the cancel flag on the Pixelmon event itself, so the battle start is
 * cancelled where Pixelmon checks it.
 */
public class MyBattleStartedEvent extends Event implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private BattleStartedEvent battleStartedEvent;

    public MyBattleStartedEvent(BattleStartedEvent battleStartedEvent) {
        this.battleStartedEvent = battleStartedEvent;
    }

    public BattleControllerBase getBc() {
        return battleStartedEvent.bc;
    }

    /**
     * Returns the wrapped event's array directly, so writing into it changes the wrapped event's
     * first side.
     */
    public BattleParticipant[] getParticipant1() {
        return battleStartedEvent.participant1;
    }

    /**
     * Returns the second side's array directly, so writing into it also changes the wrapped event.
     */
    public BattleParticipant[] getParticipant2() {
        return battleStartedEvent.participant2;
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }

    @Override
    public boolean isCancelled() {
        return battleStartedEvent.isCanceled();
    }

    @Override
    public void setCancelled(boolean b) {
        battleStartedEvent.setCanceled(b);
    }

    /**
     * Exposes the wrapped event for anything not surfaced by the getters above.
     */
    public BattleStartedEvent getBattleStartedEvent() {
        return battleStartedEvent;
    }
}
