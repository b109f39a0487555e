/*
 * Tells a sender which biomes a Pokémon species spawns in, and charges non-operator players 500
 * through the Vault economy. The argument is read as a dex number when it is numeric, checked
 * against the maximum dex from the plugin's info API. It is also tried as a species name in any
 * case. The biome text comes from that API's cache, and the fee is taken only when a species was
 * resolved.
 */
package net.zalmelor.pixelmonessentials.commands;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.annotation.Sort;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.PixelmonEssentials.plugin.vault.VaultEconomy;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;
import net.zalmelor.pixelmonessentials.manager.CooldownManager;
import net.zalmelor.pixelmonessentials.utils.NumUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommands implements Executor {
    private FileConfig messages ,config;
    private CooldownManager cd;
    private PixelmonEssentials plugin;
    public MainCommands(PixelmonEssentials plugin,FileConfig config, FileConfig messages) {
        this.plugin = plugin;
        this.messages = messages;
        this.config = config;
        this.cd = new CooldownManager();
    }
    @Sort(1)
    @Cmd(minimumArguments = 1, aliases = "cx", executor = Cmd.Executor.ALL, permission = "pixelmonessentials.spawnbiome")
    @Help(value = "查询宝可梦刷新地形", possibleArguments = "宝可梦名称或宝可梦编号")
    public void spawnBiome(CommandSender sender,String name) {
        // Operators skip the balance check, and players need at least 500. A non-op console sender
        // falls through to the not-enough-coins message.
        if (sender.isOp() || (sender instanceof Player && VaultEconomy.has((Player) sender, 500.0))) {
            Pokemon pokemon = null;
            if (NumUtils.isNumeric(name)) {
                int ndex = Integer.parseInt(name);
                // With a maximum dex of N, inputs 0 and N+1 both get the range message and cost
                // nothing.
                if (ndex < 1 || ndex > plugin.getPixelmonInfoAPI().getMaxDex()) {
                    Log.sender(sender, "§c编号范围:§a 1-" + plugin.getPixelmonInfoAPI().getMaxDex());
                    return;
                }
                pokemon = Pixelmon.pokemonFactory.create(EnumSpecies.getFromDex(ndex));
            }
            // The name check runs after the number branch, so a name match replaces a dex result,
            // while a number that matches no name keeps the dex species.
            if (EnumSpecies.hasPokemonAnyCase(name)) {
                pokemon = Pixelmon.pokemonFactory.create(EnumSpecies.getFromNameAnyCase(name));
            }
            // When neither lookup found a species, the command returns without a message or a
            // charge.
            if (pokemon != null) {
                String spawnBiome = plugin.getPixelmonInfoAPI().getSpawnBiomeFromCache(pokemon);
                // The charge comes after the biome lookup and only for non-op players, so
                // operators and failed lookups pay nothing.
                if (sender instanceof Player && !sender.isOp()) {
                    VaultEconomy.remove( (Player) sender, 500.0);
                }
                Log.sender(sender, "§e宝可梦 §a" + pokemon.getSpecies().getLocalizedName() + " §e的刷新地形: \n§a" + spawnBiome);
                return;
            }
            return;
        }
        Log.sender(sender, "你没有足够的金币去查询!");
    }
}
