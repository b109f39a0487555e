package net.zalmelor.pixelmonessentials.hooks;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.entity.Player;

/**
 * %pixelmonessentials_<slot>_<stat>% and %pixelmonessentials_<slot>_move_<0-3>% for the party slots 1-6.
 */
public class MyPlaceholderAPIHook extends PlaceholderExpansion {
    private PixelmonEssentials plugin;

    public MyPlaceholderAPIHook(PixelmonEssentials plugin) {
        this.plugin = plugin;
    }

    @Override
    public String getIdentifier() {
        return "pixelmonessentials";
    }

    @Override
    public String getAuthor() {
        return String.join(", ", plugin.getDescription().getAuthors());
    }

    @Override
    public String getVersion() {
        return plugin.getDescription().getVersion();
    }

    @Override
    public String onPlaceholderRequest(Player player, String params) {
        if (player == null) {
            return null;
        }
        String[] args = params.split("_");
        // The slot is 1-6, the move index 0-3.
        if (!args[0].matches("[1-6]")) {
            return null;
        }
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, Integer.parseInt(args[0]));
        if (args.length == 2) {
            return pokemon == null ? "-" : MyPixelmonAPI.getSpecifiedStats(pokemon, args[1]);
        }
        if (args.length == 3 && args[1].equals("move") && args[2].matches("[0-3]")) {
            return MyPixelmonAPI.getMove(pokemon, Integer.parseInt(args[2]));
        }
        return null;
    }
}
