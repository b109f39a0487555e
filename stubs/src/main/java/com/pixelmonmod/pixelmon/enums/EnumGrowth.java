// Stand-in for Pixelmon's EnumGrowth, a Pokémon's size (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

import net.minecraft.util.text.translation.I18n;

public enum EnumGrowth {
    Runt, Small, Ordinary, Huge, Giant;

    public String getLocalizedName() {
        return I18n.func_74837_a("enum.growth." + name().toLowerCase());
    }
}
