package net.zalmelor.pixelmonessentials.config;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

/**
 * Biome names (Minecraft names like "Extreme Hills" and Bukkit names like "EXTREME_HILLS") to their Chinese names.
 */
public class BiomeTranslate {
    private FileConfig config;

    public BiomeTranslate() {
        config = new FileConfig("biome-translate.yml");
    }

    public String getLocTranslate(String name) {
        return config.getString(name, name);
    }

    public void reload() {
        config.reload();
    }
}
