/*
 * Alters both parents when breeding makes an egg. Depending on two flags under the
 * breed-modify.enable switch, each parent loses a held Destiny Knot, then has one random IV set to
 * zero. The owner is told about each change when online.
 */
package net.zalmelor.pixelmonessentials.listener;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.config.FileConfig;
import net.zalmelor.pixelmonessentials.API.event.MyBreedMakeEggEvent;

import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PokemonBreedModifyListener implements Listener {

    private FileConfig config;
    private FileConfig messages;

    public PokemonBreedModifyListener(FileConfig config, FileConfig messages) {
        this.config = config;
        this.messages = messages;
    }

    @EventHandler
    public void inPokemonBreed(MyBreedMakeEggEvent makeEgg) {
        if (!config.getBoolean("breed-modify.enable")) {
            return;
        }
        Pokemon pokemon1 = makeEgg.getParent1();
        Pokemon pokemon2 = makeEgg.getParent2();
        Player owner = makeEgg.getPlayer();
        // Each parent is handled on its own, so one egg can send the owner up to four messages.
        if (config.getBoolean("breed-modify.take-destiny-knot")) {
            takeDestinyKnot(pokemon1, owner);
            takeDestinyKnot(pokemon2, owner);
        }
        if (config.getBoolean("breed-modify.random-zero-ivs")) {
            randomTakeIvs(pokemon1, owner);
            randomTakeIvs(pokemon2, owner);
        }
    }

    private void takeDestinyKnot(Pokemon pokemon, Player player) {
        // The held item is matched by its Bukkit material name in lower case containing
        // destiny_knot, so any material whose name contains that text counts.
        if (CraftItemStack.asBukkitCopy(pokemon.getHeldItem()).getType().toString().toLowerCase().contains("destiny_knot")) {
            // Passing null clears the held item.
            pokemon.setHeldItem(null);
            // The item is removed even when the owner is null or offline; only the message is
            // skipped.
            if (player != null && player.isOnline()) {
                Log.sender(player, messages.getMessage("breed-modify.take-destiny-knot")
                    .replace("%pokemon-name%", pokemon.getSpecies().getLocalizedName()));
            }
        }
    }

    private void randomTakeIvs(Pokemon pokemon, Player player) {
        int[] oldIVs = pokemon.getIVs().getArray();
        // The upper bound is the array length minus one so the chosen index stays inside the
        // array.
        int randomNum = RandomHelper.getRandomNumberBetween(0, oldIVs.length - 1);
        oldIVs[randomNum] = 0;
        // The zeroed array is written back through fillFromArray, so the change reaches the
        // Pokémon's IVs.
        pokemon.getIVs().fillFromArray(oldIVs);
        if (player != null && player.isOnline()) {
            Log.sender(player, messages.getMessage("breed-modify.random-zero-ivs")
                .replace("%pokemon-name%", pokemon.getSpecies().getLocalizedName()));
        }
    }
}
