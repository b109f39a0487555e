// Stand-in for Pixelmon's BattleEndEvent (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events.battles;

import com.google.common.collect.ImmutableMap;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BattleEndEvent extends Event {
    public final BattleControllerBase bc;
    public final EnumBattleEndCause cause;
    public final boolean abnormal;
    public final ImmutableMap<BattleParticipant, BattleResults> results;

    public BattleEndEvent(BattleControllerBase bc, EnumBattleEndCause cause, ImmutableMap<BattleParticipant, BattleResults> results) {
        this.bc = bc;
        this.cause = cause;
        this.abnormal = cause == EnumBattleEndCause.FORCE;
        this.results = results;
    }

    public ArrayList<EntityPlayerMP> getPlayers() {
        ArrayList<EntityPlayerMP> players = new ArrayList<>();
        for (BattleParticipant p : results.keySet()) {
            if (p instanceof PlayerParticipant) players.add(((PlayerParticipant) p).player);
        }
        return players;
    }
}
