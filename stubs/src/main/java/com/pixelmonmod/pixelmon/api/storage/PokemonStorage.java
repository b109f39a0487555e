// Stand-in for Pixelmon's PokemonStorage (host API, not the real library).
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.UUID;

public abstract class PokemonStorage {
    public final UUID uuid;

    protected PokemonStorage(UUID uuid) {
        this.uuid = uuid;
    }

    public abstract void set(StoragePosition position, Pokemon pokemon);
}
