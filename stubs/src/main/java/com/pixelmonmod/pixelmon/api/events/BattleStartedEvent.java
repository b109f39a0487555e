// Stand-in for Pixelmon's BattleStartedEvent (host API, not the real library).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class BattleStartedEvent extends Event {
    public final BattleControllerBase bc;
    public final BattleParticipant[] participant1;
    public final BattleParticipant[] participant2;

    public BattleStartedEvent(BattleControllerBase bc, BattleParticipant[] participant1, BattleParticipant[] participant2) {
        this.bc = bc;
        this.participant1 = participant1;
        this.participant2 = participant2;
    }
}
