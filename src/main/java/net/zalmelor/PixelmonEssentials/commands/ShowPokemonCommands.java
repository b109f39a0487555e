package net.zalmelor.pixelmonessentials.commands;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.annotation.Sort;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.PixelmonEssentials.tellraw.Tellraw;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;

import org.bukkit.entity.Player;

public class ShowPokemonCommands implements Executor {
    private FileConfig config;
    private FileConfig messages;

    public ShowPokemonCommands(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @Sort(2)
    @Cmd(minimumArguments = 1, executor = Cmd.Executor.PLAYER, aliases = "zs", permission = "pixelmonessentials.showpokemon")
    @Help(value = "向全服展示队伍中的宝可梦", possibleArguments = "[队伍位置(1-6)]")
    public void showpokemon(Player player, Integer slot) {
        if (slot < 1 || slot > 6) {
            Log.sender(player, messages.getMessage("show-pokemon.invalid-slot"));
            return;
        }
        Pokemon pokemon = MyPixelmonAPI.getPokemon(player, slot);
        if (pokemon == null || pokemon.isEgg()) {
            Log.sender(player, messages.getMessage("show-pokemon.invalid-pokemon"));
            return;
        }
        // The chat line carries the Pokémon details from show-pokemon.pokemon-info as its tip.
        String text = messages.getMessage("show-pokemon.broadcast").replace("%player%", player.getName())
                .replace("%pokemon-name%", pokemon.getSpecies().getLocalizedName())
                .replace("%shiny%", pokemon.isShiny() ? "§e§l★" : "");
        Tellraw.create(text).tip(MyPixelmonAPI.getPixelmonInfo(pokemon, "show-pokemon.pokemon-info")).broadcast();
    }
}
