// Stand-in for Pixelmon's SetLoader with the stand-in default spawn sets (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning.util;

import com.pixelmonmod.pixelmon.api.spawning.SpawnSet;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnInfoPokemon;
import com.pixelmonmod.pixelmon.api.spawning.conditions.SpawnCondition;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.Biome;

public class SetLoader {
    private static final List<SpawnSet> sets = new ArrayList<>();

    static {
        // Five fixed sets are built in code here; Pixelmon's SetLoader reads its spawn sets from
        // JSON files instead.
        sets.add(new SpawnSet("Pikachu", entry(EnumSpecies.Pikachu, Biome.FOREST)));
        sets.add(new SpawnSet("Eevee", entry(EnumSpecies.Eevee, Biome.DESERT), entry(EnumSpecies.Eevee, Biome.FOREST)));
        sets.add(new SpawnSet("Charizard", entry(EnumSpecies.Charizard, Biome.EXTREME_HILLS)));
        SpawnInfoPokemon bulbasaur = new SpawnInfoPokemon(EnumSpecies.Bulbasaur);
        bulbasaur.anticondition = new SpawnCondition(Biome.OCEAN);
        sets.add(new SpawnSet("Bulbasaur", bulbasaur));
        SpawnInfoPokemon ditto = entry(EnumSpecies.Ditto, Biome.PLAINS);
        ditto.getPokemonSpec().form = 1;
        sets.add(new SpawnSet("Ditto", ditto));
    }

    private static SpawnInfoPokemon entry(EnumSpecies species, Biome biome) {
        SpawnInfoPokemon info = new SpawnInfoPokemon(species);
        info.condition = new SpawnCondition(biome);
        return info;
    }

    public static List<SpawnSet> getAllSets() {
        return sets;
    }
}
