// Stand-in for Pixelmon's PC storage: boxes of 30 slots (host API, not the real library).
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.ClientSet;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Only writes the slot and owner here; Pixelmon's version also sends the change to observing
 * clients.
 */
public class PCStorage extends PokemonStorage {
    public static final int BOXES = 30, BOX_SIZE = 30;

    private final Pokemon[] slots = new Pokemon[BOXES * BOX_SIZE];

    public PCStorage(UUID uuid) {
        super(uuid);
    }

    @Override
    public void set(StoragePosition position, Pokemon pokemon) {
        slots[position.box * BOX_SIZE + position.order] = pokemon;
        if (pokemon != null) pokemon.setOwnerPlayerUUID(uuid);
    }

    public Pokemon get(StoragePosition position) {
        return slots[position.box * BOX_SIZE + position.order];
    }

    public Pokemon[] getAll() {
        return slots.clone();
    }

    public boolean add(Pokemon pokemon) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                set(new StoragePosition(i / BOX_SIZE, i % BOX_SIZE), pokemon);
                return true;
            }
        }
        return false;
    }

    public void sendContents(EntityPlayerMP player) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                Pixelmon.network.sendTo(new ClientSet(uuid, new StoragePosition(i / BOX_SIZE, i % BOX_SIZE), slots[i], EnumUpdateType.CLIENT), player);
            }
        }
    }
}
