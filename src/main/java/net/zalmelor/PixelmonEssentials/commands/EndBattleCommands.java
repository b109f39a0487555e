/*
 * Forces the calling player out of a Pixelmon battle, but only while no per-player cooldown is
 * running. The player's battle controller is looked up in the battle registry. A spectator is only
 * detached from watching, and the battle goes on. A participant ends the whole battle as a flee,
 * and the battle is removed from the registry. With no battle registered, an exit packet is sent
 * to the client instead.
 */
package net.zalmelor.pixelmonessentials.commands;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.comm.packetHandlers.battles.EndSpectate;
import com.pixelmonmod.pixelmon.comm.packetHandlers.battles.ExitBattle;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleEndCause;

import net.minecraft.entity.player.EntityPlayerMP;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.annotation.Sort;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.manager.CooldownManager;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class EndBattleCommands implements Executor{
    /**
     * Cooldown state is held per command instance and keyed by player name.
     */
    private CooldownManager cd;
    private FileConfig config;
    private FileConfig messages;
    public EndBattleCommands(FileConfig config,FileConfig messages) {
        this.config = config;
        this.messages = messages;
        this.cd = new CooldownManager();
    }
    @Sort(3)
    @Cmd(executor = Cmd.Executor.PLAYER, aliases = "tz", permission = "pixelmonessentials.main.endbattle")
    @Help("强制结束当前战斗")
    public void endbattle(Player player) {
        // While the cooldown for this name is active, the remaining time is put into the %time%
        // placeholder, and the battle is left untouched.
        if (cd.isCooldown(player.getName(), config.getInt("end-battle.cooldown"))) {
            String left = String.valueOf(cd.getLeft(player.getName(), System.currentTimeMillis(), config.getLong("end-battle.cooldown")));
            Log.sender(player, messages.getMessage("end-battle.in-cooldown").replace("%time%", left));
            return;
        }
        EntityPlayerMP playerMP = ((CraftPlayer) player).getHandle();
        BattleControllerBase bc = BattleRegistry.getBattle(playerMP);
        if (bc != null) {
            // removeSpectator returns true when the player was only watching; only their spectate
            // view is closed, and the participants keep fighting.
            if (bc.removeSpectator(playerMP)) {
                Pixelmon.network.sendTo(new EndSpectate(), playerMP);
                return;
            } else {
                bc.endBattle(EnumBattleEndCause.FLEE);
                // Deregistering after endBattle means the registry stops handing this controller
                // out for any of its players.
                BattleRegistry.deRegisterBattle(bc);
            }
        } else {
            // There is no server-side battle, so the client is only told to leave any battle
            // screen it still shows.
            Pixelmon.network.sendTo(new ExitBattle(), playerMP);
        }
    }
}
