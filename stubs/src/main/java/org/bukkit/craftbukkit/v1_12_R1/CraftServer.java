// Stand-in for CraftBukkit's server: worlds, players, plug-ins, scheduler, commands (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.scheduler.CraftScheduler;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.SimplePluginManager;

public class CraftServer implements Server {
    public final List<String> messages = new ArrayList<>();
    private final Map<String, CraftWorld> worlds = new LinkedHashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final CraftScheduler scheduler = new CraftScheduler();
    private final ServicesManager servicesManager = new ServicesManager();
    private final ItemFactory itemFactory = new ItemFactory();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            messages.add(message);
            System.out.println("[console] " + message);
        }

        public boolean isOp() {
            return true;
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    public CraftServer() {
        // Only these two worlds exist; Bukkit's server lists whatever worlds the game has loaded.
        for (String name : new String[]{"world", "Dim72"}) worlds.put(name.toLowerCase(), new CraftWorld(name));
        commandMap.register("minecraft", new Command("tellraw") {
            // Sends the words as plain text; vanilla tellraw parses them as JSON.
            public boolean execute(CommandSender sender, String label, String[] args) {
                Player player = getPlayer(args[0]);
                if (player != null) player.sendRawMessage(String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
                return true;
            }
        });
    }

    public CraftPlayer addPlayer(String name, boolean op) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        CraftWorld world = worlds.get("world");
        CraftPlayer player = new CraftPlayer(this, new EntityPlayerMP(world.getHandle(), name, uuid));
        player.setOp(op);
        players.put(name.toLowerCase(), player);
        // The login result is ignored, so a disallowed player still joins; Bukkit would disconnect
        // them.
        pluginManager.callEvent(new PlayerLoginEvent(player));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void removePlayer(String name) {
        CraftPlayer player = players.get(name.toLowerCase());
        if (player == null) return;
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(name.toLowerCase());
    }

    public void tick(int ticks) {
        scheduler.tick(ticks);
    }

    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }

    /**
     * Exact name only; Bukkit's getPlayer(String) also falls back to a name that starts with the
     * text.
     */
    public CraftPlayer getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public CraftPlayer getPlayer(UUID id) {
        for (CraftPlayer player : players.values()) {
            if (player.getUniqueId().equals(id)) return player;
        }
        return null;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    public CraftWorld getWorld(String name) {
        return worlds.get(name.toLowerCase());
    }

    public CraftScheduler getScheduler() {
        return scheduler;
    }

    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public ItemFactory getItemFactory() {
        return itemFactory;
    }

    public Inventory createInventory(InventoryHolder owner, int size) {
        // Owner is ignored and any size accepted; Bukkit rejects sizes not a multiple of 9.
        return new Inventory(InventoryType.CHEST, size);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        return commandMap.dispatch(sender, commandLine);
    }
}
