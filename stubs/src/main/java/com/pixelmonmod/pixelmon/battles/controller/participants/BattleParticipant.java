// Stand-in for Pixelmon's BattleParticipant (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;

public abstract class BattleParticipant {
    public BattleControllerBase bc;
}
