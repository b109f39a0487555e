package net.zalmelor.pixelmonessentials.config;

import java.util.HashMap;
import java.util.Map;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

/**
 * Pokémon stored as data packages in yml mode: the Pokémon's UUID to its data string.
 */
public class PokemonDataPackage {
    public Map<String, String> pixelmonData;
    private FileConfig config;

    public PokemonDataPackage() {
        config = new FileConfig("pokemon-data-package.yml");
        pixelmonData = new HashMap<>();
        for (String uuid : config.getKeys(false)) {
            pixelmonData.put(uuid, config.getString(uuid));
        }
    }

    public void save() {
        // Keys taken out of the map are removed from the file too.
        for (String uuid : config.getKeys(false)) {
            config.set(uuid, null);
        }
        pixelmonData.forEach(config::set);
        config.save();
    }
}
