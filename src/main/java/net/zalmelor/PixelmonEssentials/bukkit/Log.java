package net.zalmelor.PixelmonEssentials.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * 消息输出: 控制台与玩家消息带前缀, i/d 走插件日志.
 */
public class Log {
    private static String prefix = "";

    public static void setPrefix(String prefix) {
        Log.prefix = prefix == null ? "" : prefix;
    }

    public static void console(String msg) {
        Bukkit.getConsoleSender().sendMessage(prefix + msg);
    }

    public static void sender(CommandSender sender, String msg) {
        sender.sendMessage(prefix + msg);
    }

    public static void i(String msg) {
        P.getPlugin().getLogger().info(msg);
    }

    /**
     * 调试信息, 日志级别为 FINE.
     */
    public static void d(String msg) {
        P.getPlugin().getLogger().fine(msg);
    }
}
