// Stand-in for Pixelmon's EntityPlayerExtension: the Poké Balls shown on a player's belt (host API, not the real library).
package com.pixelmonmod.pixelmon.listener;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class EntityPlayerExtension {
    public static final Map<UUID, boolean[]> shownPokeballs = new HashMap<>();

    public static void updatePlayerPokeballs(EntityPlayerMP player, Pokemon[] party) {
        boolean[] balls = new boolean[party.length];
        for (int i = 0; i < party.length; i++) balls[i] = party[i] != null;
        shownPokeballs.put(player.getPersistentID(), balls);
    }
}
