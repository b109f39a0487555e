package net.zalmelor.pixelmonessentials.listener;

import com.onarandombox.MultiverseCore.MultiverseCore;
import com.onarandombox.MultiverseCore.api.MultiverseWorld;
import com.onarandombox.MultiverseCore.utils.PermissionTools;

import net.minecraft.entity.Entity;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyEntityJoinWorldEvent;
import net.zalmelor.pixelmonessentials.PixelmonEssentials;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * When a player entity joins a world, reapplies that world's Multiverse game mode and flight. A
 * player without access is sent to the spawn of the configured spawn world after a delay. A world
 * that Multiverse does not manage is left alone.
 */
public class GamemodeFixListener implements Listener {

    private FileConfig config;
    private PermissionTools permissionTools;
    private FileConfig messages;
    private MultiverseCore multiverseCore;

    public GamemodeFixListener(FileConfig config,FileConfig messages,MultiverseCore multiverseCore){
        this.config = config;
        this.messages = messages;
        this.multiverseCore = multiverseCore;
        permissionTools = new PermissionTools(multiverseCore);
    }

    @EventHandler
    public void onEntityJoinWorld(MyEntityJoinWorldEvent e){
        Entity entity = e.getEntityJoinWorldEvent().getEntity();
        if (entity.getBukkitEntity() instanceof Player){
            Player player = (Player)entity.getBukkitEntity();
            World world = e.getWorld();
            Log.d("CraftWorld: "+world.getName());
            MultiverseWorld toWorld = multiverseCore.getMVWorldManager().getMVWorld(world.getName());
            if (toWorld == null) return;
            Log.d("MultiverseWorld: "+toWorld.getName());
            multiverseCore.getPlayerListener().handleGameModeAndFlight(player,toWorld);
            // Checked with no source world. The player is passed as both the one moving and the
            // one causing the move.
            if (!permissionTools.playerCanGoFromTo(null,toWorld,player,player)){
                Log.sender(player,messages.getMessage("gamemode-fix-with-wormhole.no-access"));
                // teleport-delay is in seconds and is multiplied by 20 ticks, so 3 becomes 60
                // ticks. The target is the spawn of gamemode-fix-with-wormhole.spawn-world.
                Bukkit.getScheduler().runTaskLater(PixelmonEssentials.getPlugin(),()->player.teleport(Bukkit.getWorld(config.getString("gamemode-fix-with-wormhole.spawn-world")).getSpawnLocation()),config.getInt("gamemode-fix-with-wormhole.teleport-delay")*20L);
            }
        }

    }
}
