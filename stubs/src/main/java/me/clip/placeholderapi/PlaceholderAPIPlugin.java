// Stand-in for the PlaceholderAPI plug-in (host API, not the real library).
package me.clip.placeholderapi;

import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {

    public void onEnable() {
        PlaceholderAPI.expansions.clear();
    }
}
