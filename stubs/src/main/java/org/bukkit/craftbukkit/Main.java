// Stand-in for the CatServer start: builds the stand-in server, loads the plugin and reads console lines (host API, not the real library).
package org.bukkit.craftbukkit;

import com.onarandombox.MultiverseCore.MultiverseCore;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.storage.PlayerStorageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.lucko.luckperms.standin.LuckPermsPlugin;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.PlainEconomy;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    public static CraftServer server;
    public static JavaPlugin plugin;
    public static LuckPermsPlugin luckPerms;

    /**
     * Unlike CraftBukkit's launcher, which parses options and boots a full server, this builds the
     * in-memory server and runs console lines until input ends or a line reads stop.
     */
    public static void main(String[] args) throws Exception {
        start(new File("run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                handle(line);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        stop();
    }

    /**
     * CraftBukkit loads plugin jars from the plugins folder; here fixed plug-ins are created
     * directly and the main plug-in comes from the plugin.yml on the classpath.
     */
    public static JavaPlugin start(File serverDir) {
        server = new CraftServer();
        Bukkit.setServer(server);
        Pixelmon.storageManager = new PlayerStorageManager();
        BattleRegistry.clear();
        PlainEconomy.INSTANCE.clear();
        load(new Vault(), "Vault", serverDir);
        load(new MultiverseCore(), "Multiverse-Core", serverDir);
        load(new PlaceholderAPIPlugin(), "PlaceholderAPI", serverDir);
        luckPerms = load(new LuckPermsPlugin(), "LuckPerms", serverDir);
        try {
            PluginDescriptionFile desc;
            try (InputStream yml = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
                desc = new PluginDescriptionFile(yml);
            }
            plugin = (JavaPlugin) Class.forName(desc.getMain()).getDeclaredConstructor().newInstance();
            plugin.init(desc, new File(serverDir, "plugins/" + desc.getName()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.getPluginManager().addPlugin(plugin);
        server.getPluginManager().enablePlugin(plugin);
        return plugin;
    }

    private static <T extends JavaPlugin> T load(T standin, String name, File serverDir) {
        standin.init(new PluginDescriptionFile(name, "1.0", standin.getClass().getName()), new File(serverDir, "plugins/" + name));
        server.getPluginManager().addPlugin(standin);
        server.getPluginManager().enablePlugin(standin);
        return standin;
    }

    public static void stop() {
        server.getPluginManager().disablePlugin(plugin);
    }

    public static void handle(String line) {
        line = line.trim();
        String[] words = line.split(" +");
        // Real player commands arrive over the network; here a line like "name: /cmd args" plays
        // one typed by that player.
        if (words[0].endsWith(":") && words.length > 1 && words[1].startsWith("/")) {
            Player player = Bukkit.getPlayer(words[0].substring(0, words[0].length() - 1));
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line.substring(words[0].length()).trim());
            server.getPluginManager().callEvent(event);
            if (!event.isCancelled() && !server.getCommandMap().dispatch(player, event.getMessage().substring(1))) {
                player.sendMessage("Unknown command");
            }
        } else if (line.startsWith("/")) {
            if (!server.getCommandMap().dispatch(server.getConsoleSender(), line.substring(1))) {
                server.getConsoleSender().sendMessage("Unknown command");
            }
        } else if (words[0].equals("join")) {
            CraftPlayer player = server.addPlayer(words[1], words.length > 2 && words[2].equals("op"));
            player.addPermission("multiverse.access.world");
            MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player.getHandle(), player.getHandle().world));
        } else if (words[0].equals("quit")) {
            server.removePlayer(words[1]);
        } else if (words[0].equals("tick")) {
            server.tick(Integer.parseInt(words[1]));
        } else if (words[0].equals("stop")) {
            stop();
        } else if (words[0].equals("pokegive")) {
            CraftPlayer player = server.getPlayer(words[1]);
            Pokemon pokemon = PokemonSpec.from(Arrays.copyOfRange(words, 2, words.length)).create();
            Pixelmon.storageManager.getParty(player.getHandle()).add(pokemon);
            server.getConsoleSender().sendMessage("Gave " + pokemon.getSpecies().name + " to " + player.getName());
        } else if (words[0].equals("eco") && words[1].equals("give")) {
            Player player = Bukkit.getPlayer(words[2]);
            double balance = PlainEconomy.INSTANCE.depositPlayer(player, Double.parseDouble(words[3])).balance;
            server.getConsoleSender().sendMessage(player.getName() + " balance: " + balance);
        } else if (words[0].equals("lp") && words[1].equals("user") && words[3].equals("permission")) {
            Player player = Bukkit.getPlayer(words[2]);
            if (words[4].equals("set")) {
                luckPerms.setPermission(player, words[5]);
            } else {
                luckPerms.unsetPermission(player, words[5]);
            }
        } else if (words[0].equals("papi")) {
            System.out.println("[papi] " + PlaceholderAPI.setPlaceholders(Bukkit.getPlayer(words[1]), line.split(" +", 3)[2]));
        } else {
            server.getConsoleSender().sendMessage("Unknown command");
        }
    }
}
