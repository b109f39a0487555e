// Stand-in for Pixelmon's EnumNature (a few natures) (host API, not the real library).
package com.pixelmonmod.pixelmon.enums;

import net.minecraft.util.text.translation.I18n;

public enum EnumNature {
    Hardy, Lonely, Brave, Adamant, Bold, Timid, Modest, Calm, Jolly, Quirky;

    public String getLocalizedName() {
        return I18n.func_74837_a("enum.nature." + name().toLowerCase());
    }
}
