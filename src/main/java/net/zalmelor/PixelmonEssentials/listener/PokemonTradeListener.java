/*
 * After a Pixelmon trade, sends both traders the same notice built from the
 * trade-notify.trade-success message. It fills in both player names and each Pokémon as its
 * display name followed by its species in brackets.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.api.events.PixelmonTradeEvent;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyPixelmonTradeEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PokemonTradeListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public PokemonTradeListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void onPokemonTradeSuccess(MyPixelmonTradeEvent event) {
        if (!config.getBoolean("trade-notify.enable")) {
            return;
        }
        PixelmonTradeEvent tradeEvent = event.getPixelmonTradeEvent();
        // A Pikachu nicknamed Sparky becomes "Sparky(Pikachu)".
        String pokemon1 = tradeEvent.pokemon1.getDisplayName() + "(" + tradeEvent.pokemon1.getSpecies().getLocalizedName() + ")";
        String pokemon2 = tradeEvent.pokemon2.getDisplayName() + "(" + tradeEvent.pokemon2.getSpecies().getLocalizedName() + ")";
        Player p1 = event.getPlayer1();
        Player p2 = event.getPlayer2();
        // The a placeholders take player 1 and pokemon1, the b placeholders the other side; a
        // placeholder missing from the template is simply not filled.
        String msg = messages.getMessage("trade-notify.trade-success").replace("%player_a%", p1.getName())
            .replace("%player_b%", p2.getName())
            .replace("%pokemon_a%", pokemon1)
            .replace("%pokemon_b%", pokemon2);
        Log.sender(p1, msg);
        Log.sender(p2, msg);
    }
}
