// Stand-in for Pixelmon's PixelmonWrapper, a Pokémon in battle (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class PixelmonWrapper {
    public final EntityPixelmon entity;

    public PixelmonWrapper(BattleParticipant participant, EntityPixelmon entity) {
        this.entity = entity;
    }
}
