/*
 * Tracks which players are in a Pixelmon battle and, while they are, cancels their commands and
 * teleports. Battle start events add the player participants' names to the shared battlePlayers
 * set, and battle end, quit and login events remove them. The command and teleport handlers block
 * only when BattleRegistry still reports a battle and the name is also in the set. A name left
 * behind is cleared the next time that player runs a command outside a battle.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyBattleEndEvent;
import net.zalmelor.pixelmonessentials.API.event.MyBattleStartedEvent;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class InBattleCommandListener implements Listener {

    private FileConfig config;
    private FileConfig messages;
    /**
     * Names seen at a battle start and not yet cleared; as a HashSet it keeps one entry per name,
     * however often it is added.
     */
    private Set<String> battlePlayers;

    public InBattleCommandListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
        battlePlayers = new HashSet<>();
    }

    /**
     * LOWEST priority runs first in Bukkit's order, so the cancellation is set before handlers at
     * higher priorities see the event.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
        if (!config.getBoolean("block-command-in-battle.enable")) {
            return;
        }
        // The whitelist must match the whole message exactly and case-sensitively, so listing
        // "/spawn" does not let "/spawn home" through.
        if (config.getStringList("block-command-in-battle.whitelist").contains(e.getMessage())) return;
        EntityPlayerMP playerMP = ((CraftPlayer) e.getPlayer()).getHandle();
        BattleControllerBase bc = BattleRegistry.getBattle(playerMP);
        // With no battle the name is dropped as well, which clears entries whose end event never
        // arrived.
        if (bc == null) {
            battlePlayers.remove(e.getPlayer().getName());
            return;
        }
        // Both checks must hold, so a player in a battle whose start event was cancelled or never
        // seen is not blocked.
        if (battlePlayers.contains(e.getPlayer().getName())) {
            Log.sender(e.getPlayer(), messages.getMessage("block-command-in-battle"));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onBattleStart(MyBattleStartedEvent event) {
        // A cancelled start adds nobody to the set.
        if (event.isCancelled()) return;
        // Names from both sides are collected; only PlayerParticipant entries count, so any other
        // participant type is skipped.
        List<String> players = new ArrayList<>();
        for (BattleParticipant bp : event.getParticipant2()) {
            if (bp instanceof PlayerParticipant) {
                PlayerParticipant playerParticipant = (PlayerParticipant) bp;
                players.add(playerParticipant.player.func_70005_c_());
            }
        }
        for (BattleParticipant bp : event.getParticipant1()) {
            if (bp instanceof PlayerParticipant) {
                PlayerParticipant playerParticipant = (PlayerParticipant) bp;
                players.add(playerParticipant.player.func_70005_c_());
            }
        }
        battlePlayers.addAll(players);
    }

    @EventHandler
    public void onBattleEnd(MyBattleEndEvent event) {
        // Only the players listed by the end event are removed; any other stale entry waits until
        // a later command check clears it.
        for (EntityPlayerMP entityPlayerMP : event.getBattleEndEvent().getPlayers()) {
            battlePlayers.remove(entityPlayerMP.func_70005_c_());
        }
    }

    @EventHandler
    public void onPlayerLogOut(PlayerQuitEvent e) {
        battlePlayers.remove(e.getPlayer().getName());
    }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e) {
        // Clearing on login as well as on quit drops a name left over from an earlier session.
        battlePlayers.remove(e.getPlayer().getName());
    }

    /**
     * Teleport blocking has no config switch; it applies whenever the player is both in a battle
     * and in the set.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerTeleport(PlayerTeleportEvent e) {
        EntityPlayerMP playerMP = ((CraftPlayer) e.getPlayer()).getHandle();
        BattleControllerBase bc = BattleRegistry.getBattle(playerMP);
        if (bc == null) {
            return;
        }
        if (battlePlayers.contains(e.getPlayer().getName())) {
            e.setCancelled(true);
        }
    }
}
