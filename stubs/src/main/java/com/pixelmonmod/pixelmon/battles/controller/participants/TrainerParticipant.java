// Stand-in for Pixelmon's TrainerParticipant (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class TrainerParticipant extends BattleParticipant {
}
