/*
 * Moves players out of the world named Dim72 once the LuckPerms node multiverse.access.Dim72 is
 * removed from them. The constructor subscribes to NodeRemoveEvent on the LuckPerms event bus. If
 * the player is in a battle at that moment, the name is queued in teleportPlayerAfterBattle and
 * handled by the battle end handler. Otherwise a delayed task sends them to the configured spawn
 * world if they are still in Dim72. The subscription is separate from Bukkit listener registration
 * and is dropped only through unRegisterLPEvent.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import me.lucko.luckperms.LuckPerms;
import me.lucko.luckperms.api.LuckPermsApi;
import me.lucko.luckperms.api.User;
import me.lucko.luckperms.api.event.EventBus;
import me.lucko.luckperms.api.event.EventHandler;
import me.lucko.luckperms.api.event.node.NodeRemoveEvent;

import net.minecraft.entity.player.EntityPlayerMP;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndEvent;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class TimePermListener implements Listener {

    private FileConfig config;
    private FileConfig messages;
    private LuckPermsApi api;
    private Set<String> teleportPlayerAfterBattle;
    private EventHandler eventHandler;

    public TimePermListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
        api = LuckPerms.getApi();
        // A synchronized set, because it is written from the LuckPerms callback and read and
        // cleared from the battle end handler.
        teleportPlayerAfterBattle = Collections.synchronizedSet(new HashSet<>());
        EventBus eventBus = api.getEventBus();
        // The handle from subscribe is kept so unRegisterLPEvent can remove this subscription.
        eventHandler = eventBus.subscribe(NodeRemoveEvent.class, this::onPlayerPermRemoved);
    }

    private void onPlayerPermRemoved(NodeRemoveEvent event) {
        // Only nodes removed from users count, and the node name is compared ignoring case.
        if (event.getTarget() instanceof User) {
            if (event.getNode().getPermission().equalsIgnoreCase("multiverse.access.Dim72")) {
                User user = (User) event.getTarget();
                Player player = Bukkit.getPlayer(user.getUuid());
                EntityPlayerMP playerMP = MyPixelmonAPI.getEntityPlayerMP(player);
                BattleControllerBase bc = BattleRegistry.getBattle(playerMP);
                if (bc != null) {
                    // The teleport is deferred, not dropped; onBattleEnd performs it once this
                    // battle finishes.
                    teleportPlayerAfterBattle.add(player.getName());
                    return;
                }
                Bukkit.getScheduler().runTaskLater(PixelmonEssentials.getPlugin(), () -> {
                    // The world is checked again when the task runs, so a player who left Dim72
                    // during the delay is not moved.
                    if (player != null && player.getWorld() != null && player.getWorld().getName().equalsIgnoreCase("Dim72")) {
                        player.teleport(Bukkit.getWorld(config.getString("gamemode-fix-with-wormhole.spawn-world")).getSpawnLocation());
                        Log.sender(player, messages.getMessage("gamemode-fix-with-wormhole.access-world-time-over"));
                    }
                }, config.getInt("gamemode-fix-with-wormhole.teleport-delay") * 20L);
            }
        }
    }

    @org.bukkit.event.EventHandler
    public void onBattleEnd(MyBattleEndEvent e) {
        BattleEndEvent event = e.getBattleEndEvent();
        // Each queued player in the ended battle is teleported to the spawn world's spawn point
        // and removed from the set, so each pending teleport happens only once.
        for (EntityPlayerMP entityPlayerMP : event.getPlayers()) {
            String name = entityPlayerMP.func_70005_c_();
            if (teleportPlayerAfterBattle.contains(name)) {
                Player player = Bukkit.getPlayer(name);
                player.teleport(Bukkit.getWorld(config.getString("gamemode-fix-with-wormhole.spawn-world")).getSpawnLocation());
                Log.sender(player, messages.getMessage("gamemode-fix-with-wormhole.access-world-time-over"));
                teleportPlayerAfterBattle.remove(name);
            }
        }
    }

    /**
     * Removes the LuckPerms subscription made in the constructor; until it is called, the callback
     * keeps firing for this instance.
     */
    public void unRegisterLPEvent() {
        eventHandler.unregister();
    }
}
