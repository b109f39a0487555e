// Stand-in for Pixelmon's PlayerParticipant (host API, not the real library).
package com.pixelmonmod.pixelmon.battles.controller.participants;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerParticipant extends BattleParticipant {
    public final EntityPlayerMP player;

    public PlayerParticipant(EntityPlayerMP player) {
        this.player = player;
    }
}
