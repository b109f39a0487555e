// Stand-in for Pixelmon's PokemonFactory (host API, not the real library).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

public class PokemonFactory {
    public Pokemon create(EnumSpecies species) {
        return new Pokemon(species);
    }
}
