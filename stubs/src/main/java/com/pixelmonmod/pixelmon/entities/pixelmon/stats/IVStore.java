// Stand-in for Pixelmon's IVStore, individual values 0-31 (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.RandomHelper;

public class IVStore extends Stats {
    public static IVStore createRandom() {
        IVStore ivs = new IVStore();
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) values[i] = RandomHelper.getRandomNumberBetween(0, 31);
        ivs.fillFromArray(values);
        return ivs;
    }
}
