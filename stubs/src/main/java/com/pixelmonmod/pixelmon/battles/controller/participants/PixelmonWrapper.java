// Stand-in for Pixelmon's PixelmonWrapper, a Pokémon in battle (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class PixelmonWrapper {
    public final BattleParticipant participant;
    public final EntityPixelmon entity;
    public final Pokemon pokemon;

    public PixelmonWrapper(BattleParticipant participant, EntityPixelmon entity) {
        this.participant = participant;
        this.entity = entity;
        this.pokemon = entity.getPokemonData();
    }
}
