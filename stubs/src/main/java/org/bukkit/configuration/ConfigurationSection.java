// Stand-in for Bukkit's ConfigurationSection; paths use '.' (host API, not the real library).
package org.bukkit.configuration;

public interface ConfigurationSection {
    boolean contains(String path);

    Object get(String path);
}
