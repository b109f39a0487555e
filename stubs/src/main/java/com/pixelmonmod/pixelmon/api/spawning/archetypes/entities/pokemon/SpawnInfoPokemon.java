// Stand-in for Pixelmon's SpawnInfoPokemon (host API, not the real library).
package com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.spawning.SpawnInfo;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

public class SpawnInfoPokemon extends SpawnInfo {
    private final EnumSpecies species;
    private final PokemonSpec spec;

    public SpawnInfoPokemon(EnumSpecies species) {
        this.species = species;
        this.spec = new PokemonSpec(species.name);
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public PokemonSpec getPokemonSpec() {
        return spec;
    }
}
