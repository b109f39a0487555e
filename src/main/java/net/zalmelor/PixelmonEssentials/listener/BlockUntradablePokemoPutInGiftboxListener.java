/*
 * When block-untradable-pokemon-put-in-giftbox.enable is true, any interaction with a block whose
 * material name is pixelmon_poke_gift, ignoring case, turns that block into air and sends the
 * player a message.
 */
package net.zalmelor.pixelmonessentials.listener;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockUntradablePokemoPutInGiftboxListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public BlockUntradablePokemoPutInGiftboxListener(FileConfig config,FileConfig messages){
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onBlockInteract(PlayerInteractEvent e){
        if (config.getBoolean("block-untradable-pokemon-put-in-giftbox.enable")){
            Player player = e.getPlayer();
            Block block = e.getClickedBlock();
            // Interactions that hit no block have a null block and end here.
            if (block==null) return;
            if (block.getType().toString().equalsIgnoreCase("pixelmon_poke_gift")) {
                // The block is removed whatever the player holds or the box holds, and the
                // interaction event itself is not cancelled.
                block.setType(Material.AIR);
                Log.sender(player,messages.getMessage("block-untradable-pokemon-put-in-giftbox"));
            }
        }
    }
}
