package net.zalmelor.PixelmonEssentials.kit;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.bukkit.P;

import org.bukkit.Bukkit;

public class PKit {
    /**
     * 输出原因并停用本插件.
     */
    public static void disable(String reason) {
        Log.console("§c" + reason);
        Bukkit.getPluginManager().disablePlugin(P.getPlugin());
    }
}
