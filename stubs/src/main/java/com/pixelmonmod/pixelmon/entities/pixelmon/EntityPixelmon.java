// Stand-in for Pixelmon's EntityPixelmon, a Pokémon out in the world (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPixelmon extends Entity {
    private final Pokemon pokemon;
    private EnumBossMode bossMode = EnumBossMode.NotBoss;

    public EntityPixelmon(World world, Pokemon pokemon) {
        super(world);
        this.pokemon = pokemon;
        this.name = pokemon.getSpecies().name;
    }

    public Pokemon getPokemonData() {
        return pokemon;
    }

    /**
     * Returns the same object as getPokemonData in this stub; the library looks up the owner's
     * stored copy for a Pokémon that has an owner.
     */
    public Pokemon getStoragePokemonData() {
        return pokemon;
    }

    public String getPokemonName() {
        return pokemon.getSpecies().name;
    }

    public String getLocalizedName() {
        return pokemon.getSpecies().getLocalizedName();
    }

    public EnumSpecies getSpecies() {
        return pokemon.getSpecies();
    }

    public EnumBossMode getBossMode() {
        return bossMode;
    }

    public void setBossMode(EnumBossMode bossMode) {
        this.bossMode = bossMode;
    }
}
