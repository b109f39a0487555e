package net.zalmelor.pixelmonessentials.config;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

public class LegendarySpawnLog {
    private FileConfig config;

    public LegendarySpawnLog() {
        config = new FileConfig("legendary-spawn-log.yml");
    }

    public FileConfig getConfig() {
        return config;
    }
}
