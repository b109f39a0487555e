package net.zalmelor.pixelmonessentials.config;

import net.zalmelor.PixelmonEssentials.config.FileConfig;

public class Messages {
    private FileConfig config;

    public Messages() {
        config = new FileConfig("messages.yml");
    }

    public FileConfig getConfig() {
        return config;
    }
}
