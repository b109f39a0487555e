/*
 * Cancels Poké Ball throws made outside a battle when block-catch-pokemon-not-in-battle.enable is
 * true, and tells the thrower why.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.api.events.ThrowPokeballEvent;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.MyPixelmonAPI;
import net.zalmelor.pixelmonessentials.API.event.MyThrowPokeballEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class BlockCatchPokemonNotInBattleListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public BlockCatchPokemonNotInBattleListener(FileConfig config, FileConfig messages){
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onSendOutPokeball(MyThrowPokeballEvent event){
        ThrowPokeballEvent throwPokeballEvent = event.getThrowPokeballEvent();
        if (config.getBoolean("block-catch-pokemon-not-in-battle.enable")){
            // Only throws whose usedInBattle is false are stopped, so throws made during a battle
            // pass untouched.
            if (!throwPokeballEvent.usedInBattle){
                // The warning is sent before the throw is cancelled.
                Log.sender(MyPixelmonAPI.getPlayer(throwPokeballEvent.player),messages.getMessage("block-catch-pokemon-not-in-battle"));
                // The cancel goes to the wrapped Pixelmon event taken from the wrapper, and
                // MyPixelmonAPI.getPlayer above turns its player into the Bukkit player who gets
                // the message.
                throwPokeballEvent.setCanceled(true);
            }
        }
    }
}
