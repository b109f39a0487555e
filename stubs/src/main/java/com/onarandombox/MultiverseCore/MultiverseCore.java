// Stand-in for the Multiverse-Core plug-in (host API, not the real library).
package com.onarandombox.MultiverseCore;

import com.onarandombox.MultiverseCore.api.MVWorldManager;
import com.onarandombox.MultiverseCore.listeners.MVPlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class MultiverseCore extends JavaPlugin {

    private final MVWorldManager worldManager = new MVWorldManager();
    private final MVPlayerListener playerListener = new MVPlayerListener();

    public MVWorldManager getMVWorldManager() {
        return worldManager;
    }

    public MVPlayerListener getPlayerListener() {
        return playerListener;
    }
}
