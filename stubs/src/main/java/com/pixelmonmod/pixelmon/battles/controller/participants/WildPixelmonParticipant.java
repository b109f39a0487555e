// Stand-in for Pixelmon's WildPixelmonParticipant (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class WildPixelmonParticipant extends BattleParticipant {
    public final PixelmonWrapper[] allPokemon;

    public WildPixelmonParticipant(EntityPixelmon... pokemon) {
        allPokemon = new PixelmonWrapper[pokemon.length];
        for (int i = 0; i < pokemon.length; i++) allPokemon[i] = new PixelmonWrapper(this, pokemon[i]);
    }
}
