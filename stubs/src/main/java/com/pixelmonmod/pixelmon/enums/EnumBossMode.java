// Stand-in for Pixelmon's EnumBossMode (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

public enum EnumBossMode {
    NotBoss, Rare;

    public boolean isBossPokemon() {
        return this != NotBoss;
    }
}
