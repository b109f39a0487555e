// Stand-in for Pixelmon's packet that sets one storage slot on the client (host API, not the real library).
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;

import java.util.UUID;

public class ClientSet {
    public ClientSet(UUID storageUUID, StoragePosition position, Pokemon pokemon, EnumUpdateType... dataTypes) {
    }
}
