// Stand-in for Pixelmon's BattleControllerBase (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class BattleControllerBase {
    public final List<BattleParticipant> participants = new ArrayList<>();
    public final List<EntityPlayerMP> spectators = new ArrayList<>();

    public BattleControllerBase(BattleParticipant[] team1, BattleParticipant[] team2) {
        for (BattleParticipant p : team1) participants.add(p);
        for (BattleParticipant p : team2) participants.add(p);
    }

    public void addSpectator(EntityPlayerMP player) {
        spectators.add(player);
    }

    public boolean removeSpectator(EntityPlayerMP player) {
        return spectators.remove(player);
    }

    // Deregisters first, so listeners of the end event already see the players out of battle.
    public void endBattle(EnumBattleEndCause cause) {
        ImmutableMap.Builder<BattleParticipant, BattleResults> results = ImmutableMap.builder();
        for (BattleParticipant p : participants) {
            // In this stub every participant is recorded as DRAW, or as FLEE when the cause is
            // FLEE; the library works out each side's real result from the battle.
            results.put(p, cause == EnumBattleEndCause.FLEE ? BattleResults.FLEE : BattleResults.DRAW);
        }
        BattleRegistry.deRegisterBattle(this);
        Pixelmon.EVENT_BUS.post(new BattleEndEvent(this, cause, results.build()));
    }
}
