package net.zalmelor.pixelmonessentials.config;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

public class Config {
    private FileConfig config;

    public Config() {
        config = new FileConfig("config.yml");
    }

    public FileConfig getConfig() {
        return config;
    }
}
