// Stand-in for Pixelmon's EntityBreeding, a Pokémon inside a ranch (host API, not the real library).
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.world.World;

public class EntityBreeding extends EntityPixelmon {
    public EntityBreeding(World world, Pokemon pokemon) {
        super(world, pokemon);
    }
}
