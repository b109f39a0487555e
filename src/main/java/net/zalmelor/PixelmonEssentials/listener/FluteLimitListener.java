/*
 * When the Arceus flute creation event fires and flute-limit.enable is true or unset, replaces the
 * chalice block with air and tells the player in chat. The chalice's block coordinates are written
 * into the player's own location, so the block is looked up in the player's world.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityPlateHolder;

import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyArceusCreateFluteEvent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class FluteLimitListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public FluteLimitListener(FileConfig config,FileConfig messages){
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onFluteCreate(MyArceusCreateFluteEvent createFlute){
        // The second argument makes a missing setting count as enabled.
        if (!config.getBoolean("flute-limit.enable",true)){
            return;
        }
        TileEntityPlateHolder tileEntity =createFlute. getChalice();
        // These are the block x, y and z of the chalice tile entity, read one axis at a time.
        int x = tileEntity.func_174877_v().func_177958_n();
        int y = tileEntity.func_174877_v().func_177956_o();
        int z = tileEntity.func_174877_v().func_177952_p();
        Player player = createFlute.getPlayer();
        // Starting from the player's location keeps the player's world, so the block at the
        // chalice's coordinates is read in the world the player is in.
        Location location = player.getLocation();
        location.setX(x);
        location.setY(y);
        location.setZ(z);
        Block b =  player.getWorld().getBlockAt(location);
        if (b != null){
            // The fixed message is sent before the block becomes air, and the creation event
            // itself is not cancelled.
            player.sendMessage("§7圣杯破碎,一步唤神");
            b.setType(Material.AIR);
        }
    }
}
