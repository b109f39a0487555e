// Stand-in for Bukkit's InvalidConfigurationException (host API, not the real library).
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
