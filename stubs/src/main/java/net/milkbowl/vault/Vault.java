// Stand-in for the Vault plug-in: registers the economy with the services manager (host API, not the real library).
package net.milkbowl.vault;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.PlainEconomy;

import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {

    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, PlainEconomy.INSTANCE, this, ServicePriority.Normal);
    }
}
