package net.zalmelor.PixelmonEssentials.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class P {
    /**
     * 加载本框架的插件实例.
     */
    public static JavaPlugin getPlugin() {
        return JavaPlugin.getProvidingPlugin(P.class);
    }
}
