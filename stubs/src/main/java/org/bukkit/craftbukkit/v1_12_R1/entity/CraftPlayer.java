// Stand-in for CraftBukkit's player: records what it receives, holds permissions, inventory, game mode (host API, not the real library).
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends CraftEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private InventoryView openView;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;

    public CraftPlayer(CraftServer server, EntityPlayerMP entity) {
        super(server, entity);
        entity.bukkitEntity = this;
    }

    public EntityPlayerMP getHandle() {
        return (EntityPlayerMP) entity;
    }

    public String getName() {
        return entity.func_70005_c_();
    }

    public boolean isOnline() {
        return server.getPlayer(getUniqueId()) == this;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void addPermission(String node) {
        permissions.add(node.toLowerCase());
    }

    public void removePermission(String node) {
        permissions.remove(node.toLowerCase());
    }

    public boolean hasPermission(String node) {
        // Op grants every node here; in Bukkit ops only get permissions whose default allows ops.
        return op || permissions.contains(node.toLowerCase());
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName() + "] " + message);
    }

    public void sendRawMessage(String message) {
        sendMessage(message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        titles.add(title + "|" + subtitle);
        System.out.println("[" + getName() + "] (title) " + title + "|" + subtitle);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public EntityEquipment getEquipment() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInMainHand(item);
    }

    public InventoryView openInventory(Inventory inventory) {
        // Fires no InventoryOpenEvent and cannot be cancelled, unlike CraftBukkit.
        return openView = new InventoryView(this, inventory);
    }

    public InventoryView getOpenInventory() {
        return openView;
    }

    public void closeInventory() {
        // No InventoryCloseEvent is fired here, unlike CraftBukkit.
        openView = null;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    public boolean teleport(Location location) {
        PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), location.clone());
        server.getPluginManager().callEvent(event);
        return !event.isCancelled() && super.teleport(event.getTo());
    }
}
