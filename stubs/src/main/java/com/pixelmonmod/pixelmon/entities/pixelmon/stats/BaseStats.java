// Stand-in for Pixelmon's BaseStats: a species' types and base stat values (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.enums.EnumType;

import java.util.Arrays;
import java.util.List;

public class BaseStats {
    public final int[] stats;
    public final List<EnumType> types;

    public BaseStats(int[] stats, EnumType... types) {
        this.stats = stats;
        this.types = Arrays.asList(types);
    }

    public EnumType getType1() {
        return types.get(0);
    }

    public EnumType getType2() {
        return types.size() > 1 ? types.get(1) : null;
    }
}
