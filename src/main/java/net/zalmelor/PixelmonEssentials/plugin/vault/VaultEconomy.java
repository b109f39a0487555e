/*
 * Static wrapper around the economy provider registered with Vault. The static initializer looks
 * the provider up once, on first use of the class, and calls PKit.disable if none is registered.
 * The static methods then pass balance checks, deposits and withdrawals straight to that provider.
 */
package net.zalmelor.PixelmonEssentials.plugin.vault;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.kit.PKit;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultEconomy extends VaultBase
{
    private static Economy economy;

    static {
        RegisteredServiceProvider<Economy> rsp = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
        // If rsp is null the check short-circuits, so the assignment is skipped and economy stays
        // null.
        if ((rsp == null) || ((economy = rsp.getProvider()) == null))
        {
            PKit.disable("已加载 Vault 但是未找到经济相关插件 停止加载...");
        } else {
            Log.i("发现 Vault 使用经济管理系统 " + economy.getName());
        }
    }

    public static EconomyResponse add(OfflinePlayer oPlayer, double amount)
    {
        return economy.depositPlayer(oPlayer, amount);
    }

    public static Economy getEconomy()
    {
        return economy;
    }

    public static boolean has(OfflinePlayer oPlayer, double amount) {
        return economy.has(oPlayer, amount);
    }

    public static EconomyResponse remove(OfflinePlayer oPlayer, double amount)
    {
        return economy.withdrawPlayer(oPlayer, amount);
    }
}
