// Stand-in for Pixelmon's PixelmonPlayerTracker: dropping a player recalls their sent-out Pokémon (host API, not the real library).
package com.pixelmonmod.pixelmon.listener;

import com.pixelmonmod.pixelmon.Pixelmon;

import net.minecraft.entity.player.EntityPlayerMP;

public class PixelmonPlayerTracker {
    public static void removePlayer(EntityPlayerMP player) {
        Pixelmon.storageManager.getParty(player).retrieveAll();
    }
}
