/*
 * When block-edit-pokemon-photo.enable is true, stops clicks in an anvil view on any item whose
 * material name contains pixelmon_sprite: the click is cancelled, the inventory is closed and the
 * player gets a message.
 */
package net.zalmelor.pixelmonessentials.listener;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class BlockEditPokemonPhoto implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public BlockEditPokemonPhoto(FileConfig config,FileConfig messages){
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onEditPokemonPhoto(InventoryClickEvent event){
        if (!config.getBoolean("block-edit-pokemon-photo.enable")){
            return;
        }
        // Only anvil views are checked, so the same item can still be clicked in other
        // inventories.
        if (event.getView().getType().equals(InventoryType.ANVIL)){
            ItemStack clicked = event.getCurrentItem();
            // A click on a slot with no item ends here.
            if (clicked==null){
                return;
            }else if (clicked.getType().toString().toLowerCase().contains("pixelmon_sprite")){
                // The clicker is cast to Player, so this assumes a player made the click.
                Player p = (Player)event.getWhoClicked();
                event.setCancelled(true);
                // Cancelling first undoes the click, and closing then ends the anvil session.
                event.getWhoClicked().closeInventory();
                Log.sender(p,messages.getMessage("block-edit-pokemon-photo"));
            }
        }
    }
}
