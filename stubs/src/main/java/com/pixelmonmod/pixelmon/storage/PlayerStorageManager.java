// Stand-in for Pixelmon's storage manager: each player's party and PC, kept in memory (host API, not the real library).
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerStorageManager {
    private final Map<UUID, PlayerPartyStorage> parties = new HashMap<>();
    private final Map<UUID, PCStorage> pcs = new HashMap<>();

    public PlayerPartyStorage getParty(EntityPlayerMP player) {
        PlayerPartyStorage party = getParty(player.getPersistentID());
        party.setPlayerName(player.func_70005_c_());
        return party;
    }

    public PlayerPartyStorage getParty(UUID uuid) {
        // A party not seen before is created empty and kept only in memory; the library loads the
        // player's saved party.
        return parties.computeIfAbsent(uuid, PlayerPartyStorage::new);
    }

    public PCStorage getPCForPlayer(EntityPlayerMP player) {
        return getPC(player.getPersistentID());
    }

    public PCStorage getPC(EntityPlayerMP player, UUID pcUUID) {
        return getPC(pcUUID == null ? player.getPersistentID() : pcUUID);
    }

    public PCStorage getPC(UUID uuid) {
        return pcs.computeIfAbsent(uuid, PCStorage::new);
    }

    public Pokemon getPokemon(EntityPlayerMP player, StoragePosition position) {
        return position.box == -1 ? getParty(player).get(position) : getPCForPlayer(player).get(position);
    }
}
