// Stand-in for Pixelmon's BattleResults (host API, not the real library).
package com.pixelmonmod.pixelmon.enums.battle;

public enum BattleResults {
    DRAW, FLEE
}
