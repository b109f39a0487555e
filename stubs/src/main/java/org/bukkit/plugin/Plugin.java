// Stand-in for Bukkit's Plugin (host API, not the real library).
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

public interface Plugin {
    String getName();

    File getDataFolder();

    InputStream getResource(String filename);

    Logger getLogger();

    void onEnable();

    void onDisable();
}
