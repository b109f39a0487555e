/*
 * When timespace-limit.enable is set, replaces the altar's block and the one above it with air
 * after a timespace altar summon, and sends the player a message.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTimespaceAltar;

import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyTimespaceSummonPostEvent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class TimespaceUseLimitListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public TimespaceUseLimitListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onTimeSpaceUse(MyTimespaceSummonPostEvent event) {
        if (!config.getBoolean("timespace-limit.enable")) {
            return;
        }
        TileEntityTimespaceAltar altar = event.getAltar();
        // The altar's integer coordinates are copied into the player's own location, which keeps
        // the player's world for the block lookups below.
        int x = altar.func_174877_v().func_177958_n();
        int z = altar.func_174877_v().func_177952_p();
        int y = altar.func_174877_v().func_177956_o();
        Player player = event.getPlayer();
        Location location = player.getLocation();
        location.setY(y);
        location.setX(x);
        location.setZ(z);
        Block b = player.getWorld().getBlockAt(location);
        // location.add changes the location in place and returns it, which is why b was read
        // first; b2 is the block one higher.
        Block b2 = player.getWorld().getBlockAt(location.add(0, 1, 0));
        if (b != null) {
            b.setType(Material.AIR);
            b2.setType(Material.AIR);
            player.sendMessage("§7祭坛破碎,神兽方现");
        }
    }

}
