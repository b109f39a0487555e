/*
 * Shared static helpers for the tests. start keeps the plugin it gets back in a static field that
 * config reads, so start must run before config is called. Players join, and other actions happen,
 * by handing console lines to the server. The helpers read results back from the server's player
 * lookup, Pixelmon party storage and each player's list of received messages.
 */
package net.zalmelor.pixelmonessentials;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;

import java.io.File;
import java.util.List;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;

/**
 * Test helper: starts the stand-in server with the plugin, as the start command does, and drives it
 * through the same console lines.
 */
final class Host {
    static PixelmonEssentials plugin;

    static PixelmonEssentials start(File dir) {
        plugin = (PixelmonEssentials) Main.start(dir);
        return plugin;
    }

    static void line(String line) {
        Main.handle(line);
    }

    static CraftPlayer join(String name, boolean op) {
        // The op flag appends " op" to the console line. The player is then fetched by name from
        // the server, so the returned object is whatever the join line created.
        line("join " + name + (op ? " op" : ""));
        return Main.server.getPlayer(name);
    }

    static Pokemon give(CraftPlayer player, String spec) {
        // The spec is split on single spaces and each word is passed as its own argument, so
        // "Eevee s" becomes the two words Eevee and s. The new Pokémon is added to the player's
        // party and also returned, so a test can use it directly.
        Pokemon pokemon = PokemonSpec.from(spec.split(" ")).create();
        Pixelmon.storageManager.getParty(player.getHandle()).add(pokemon);
        return pokemon;
    }

    static FileConfig config() {
        // Reads the plugin field set by the latest start; called before any start, plugin is null
        // and this throws.
        return plugin.getMyConfig().getConfig();
    }

    static FileConfig messages() {
        return PixelmonEssentials.getMessages().getConfig();
    }

    static String last(CraftPlayer player) {
        List<String> messages = player.messages;
        // Gives null instead of throwing when the player has received no message yet.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
