// Stand-in for Bukkit's JavaPlugin (host API, not the real library).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private boolean enabled;
    private Logger logger;

    public JavaPlugin() {
    }

    public final void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public String getName() {
        return description.getName();
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public Logger getLogger() {
        // This is a plain Logger here, while Bukkit's PluginLogger prefixes each message with the
        // plugin name.
        if (logger == null) logger = Logger.getLogger(getName());
        return logger;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    // All classes share one class loader here, so the plugin is told apart by its top-level package (e.g. net.zalmelor).
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
        String top = topPackage(clazz.getName());
        JavaPlugin match = null;
        JavaPlugin last = null;
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            if (!(plugin instanceof JavaPlugin)) continue;
            last = (JavaPlugin) plugin;
            if (topPackage(plugin.getClass().getName()).equalsIgnoreCase(top)) match = last;
        }
        // With no match this returns the last JavaPlugin, or null if there is none, while Bukkit
        // throws IllegalArgumentException instead.
        return match != null ? match : last;
    }

    private static String topPackage(String className) {
        String[] parts = className.split("\\.");
        return parts.length > 2 ? parts[0] + "." + parts[1] : className;
    }
}
