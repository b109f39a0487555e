// Stand-in for Pixelmon's EnumBattleEndCause (host API, not the real library).
package com.pixelmonmod.pixelmon.enums.battle;

public enum EnumBattleEndCause {
    NORMAL, FLEE, FORCE
}
