// Stand-in for Bukkit's Command (host API, not the real library).
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
    private final String name;
    private List<String> aliases;

    protected Command(String name) {
        this(name, "", "/" + name, new ArrayList<String>());
    }

    /**
     * Ignores description and usage, which Bukkit's Command keeps and returns.
     */
    protected Command(String name, String description, String usageMessage, List<String> aliases) {
        this.name = name;
        this.aliases = aliases;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }
}
