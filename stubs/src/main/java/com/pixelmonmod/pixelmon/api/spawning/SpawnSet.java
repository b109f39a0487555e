// Stand-in for Pixelmon's SpawnSet (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning;

import java.util.ArrayList;
import java.util.Arrays;

public class SpawnSet {
    public final ArrayList<SpawnInfo> spawnInfos = new ArrayList<>();

    public SpawnSet(String id, SpawnInfo... spawnInfos) {
        this.spawnInfos.addAll(Arrays.asList(spawnInfos));
    }
}
