// Stand-in for Pixelmon's BattleParticipant (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

public abstract class BattleParticipant {
}
