// Stand-in for Pixelmon's SpawnCondition (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning.conditions;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.world.biome.Biome;

public class SpawnCondition {
    public ArrayList<Biome> biomes;

    public SpawnCondition(Biome... biomes) {
        this.biomes = new ArrayList<>(Arrays.asList(biomes));
    }
}
