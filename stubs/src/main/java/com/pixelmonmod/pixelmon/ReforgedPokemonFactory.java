// Stand-in for Pixelmon's ReforgedPokemonFactory (host API, not the real library).
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.nbt.NBTTagCompound;

public class ReforgedPokemonFactory extends PokemonFactory {
    public Pokemon create(NBTTagCompound nbt) {
        Pokemon pokemon = create(EnumSpecies.getFromNameAnyCase(nbt.func_74779_i("Name")));
        pokemon.readFromNBT(nbt);
        return pokemon;
    }
}
