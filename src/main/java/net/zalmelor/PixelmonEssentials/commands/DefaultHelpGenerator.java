package net.zalmelor.PixelmonEssentials.commands;

import java.util.List;

import net.zalmelor.PixelmonEssentials.bukkit.P;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;
import net.zalmelor.PixelmonEssentials.commands.interfaces.HelpGenerator;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * 默认的帮助文本.
 */
public class DefaultHelpGenerator implements HelpGenerator {

    @Override
    public String title() {
        return "§6========== §a" + P.getPlugin().getName() + " 帮助 §6==========";
    }

    @Override
    public String body(String label, CommandInfo info) {
        StringBuilder sb = new StringBuilder("§a/").append(label).append(' ').append(info.getName());
        String[] aliases = info.getCmd().aliases();
        if (aliases.length > 0) {
            sb.append(" §7(").append(String.join("/", aliases)).append(')');
        }
        Help help = info.getHelp();
        if (help != null) {
            if (!help.possibleArguments().isEmpty()) {
                sb.append(" §e").append(help.possibleArguments());
            }
            sb.append(" §f- ").append(help.value());
        }
        return sb.toString();
    }

    @Override
    public String body(String label, CommandInfo info, CommandSender sender) {
        return body(label, info);
    }

    @Override
    public String pageInfo(String label, int page) {
        return "§7第 §a" + page + " §7页, 输入 §a/" + label + " help <页码> §7翻页";
    }

    @Override
    public String foot() {
        return "§6==============================";
    }

    @Override
    public String authorInfo() {
        PluginDescriptionFile desc = P.getPlugin().getDescription();
        List<String> authors = desc.getAuthors();
        return "§7" + desc.getName() + " v" + desc.getVersion() + (authors.isEmpty() ? "" : " 作者: " + String.join(", ", authors));
    }

    @Override
    public String notFound(String label, int nodeSize) {
        return "§c未知的子命令, 输入 §a/" + label + " help §c查看全部 " + nodeSize + " 个命令";
    }
}
