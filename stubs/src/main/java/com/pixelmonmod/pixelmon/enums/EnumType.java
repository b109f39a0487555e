// Stand-in for Pixelmon's EnumType, the Pokémon types (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

import net.minecraft.util.text.translation.I18n;

public enum EnumType {
    Normal, Fire, Grass, Electric, Psychic, Poison, Flying, Rock;

    public String getName() {
        return name();
    }

    public String getLocalizedName() {
        return I18n.func_74837_a("type." + name().toLowerCase());
    }
}
