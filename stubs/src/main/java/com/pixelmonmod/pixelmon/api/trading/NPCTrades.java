// Stand-in for Pixelmon's NPCTrades (host API, not the real library).
package com.pixelmonmod.pixelmon.api.trading;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;

public class NPCTrades {
    public static final PokemonSpec UNTRADEABLE = new PokemonSpec("untradeable");
}
