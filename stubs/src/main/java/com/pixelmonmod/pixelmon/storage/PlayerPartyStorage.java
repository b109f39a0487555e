// Stand-in for Pixelmon's party storage: six slots of one player (host API, not the real library).
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.ClientSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PlayerPartyStorage extends PokemonStorage {
    private final Pokemon[] party = new Pokemon[6];
    public int trainerCardColor = 0xFFFFFF;
    private String playerName;

    public PlayerPartyStorage(UUID uuid) {
        super(uuid);
    }

    public Pokemon get(int slot) {
        return party[slot];
    }

    public Pokemon get(StoragePosition position) {
        return party[position.order];
    }

    public void set(int slot, Pokemon pokemon) {
        set(new StoragePosition(-1, slot), pokemon);
    }

    @Override
    public void set(StoragePosition position, Pokemon pokemon) {
        party[position.order] = pokemon;
        if (pokemon != null) pokemon.setOwnerPlayerUUID(uuid);
        notifyListeners(position, pokemon, EnumUpdateType.CLIENT);
    }

    public Pokemon[] getAll() {
        return party.clone();
    }

    public List<Pokemon> getTeam() {
        List<Pokemon> team = new ArrayList<>();
        for (Pokemon pokemon : party) {
            if (pokemon != null && !pokemon.isEgg()) team.add(pokemon);
        }
        return team;
    }

    public boolean add(Pokemon pokemon) {
        for (int i = 0; i < party.length; i++) {
            if (party[i] == null) {
                set(i, pokemon);
                return true;
            }
        }
        return Pixelmon.storageManager.getPC(uuid).add(pokemon);
    }

    public void retrieveAll() {
        for (Pokemon pokemon : party) {
            if (pokemon != null) pokemon.retrieve();
        }
    }

    public void updatePlayer() {
        EntityPlayerMP player = getPlayer();
        if (player != null) playerName = player.func_70005_c_();
    }

    public void notifyListeners(StoragePosition position, Pokemon pokemon, EnumUpdateType... dataTypes) {
        EntityPlayerMP player = getPlayer();
        if (player != null) Pixelmon.network.sendTo(new ClientSet(uuid, position, pokemon, dataTypes), player);
    }

    public EntityPlayerMP getPlayer() {
        // The online player is found through Bukkit in this stub; the library is a Forge mod and
        // finds the player through the Minecraft server's player list.
        Player player = Bukkit.getPlayer(uuid);
        return player == null ? null : ((CraftPlayer) player).getHandle();
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
