// Stand-in for Pixelmon's EnumPokeballs (host API, not the real library).
package com.pixelmonmod.pixelmon.enums.items;

public enum EnumPokeballs {
    PokeBall("精灵球"), UltraBall("高级球");

    private final String localizedName;

    EnumPokeballs(String localizedName) {
        this.localizedName = localizedName;
    }

    public String getLocalizedName() {
        return localizedName;
    }
}
