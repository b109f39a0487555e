// Stand-in for Pixelmon's mod class and its shared services (host API, not the real library).
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.comm.PixelmonNetwork;
import com.pixelmonmod.pixelmon.storage.PlayerStorageManager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Pixelmon {
    public static final EventBus EVENT_BUS = MinecraftForge.EVENT_BUS;
    public static final PokemonFactory pokemonFactory = new ReforgedPokemonFactory();
    public static PixelmonNetwork network = new PixelmonNetwork();
    public static PlayerStorageManager storageManager = new PlayerStorageManager();
}
