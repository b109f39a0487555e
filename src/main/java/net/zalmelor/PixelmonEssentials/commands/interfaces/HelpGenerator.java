/*
 * Builds the pieces of help output: title, a per-command body that may depend on the sender, page
 * header, footer, author line and a not-found message.
 */
package net.zalmelor.PixelmonEssentials.commands.interfaces;

import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;

import org.bukkit.command.CommandSender;

public interface HelpGenerator {
    String title();
    String body(String label, CommandInfo info);
    String body(String label, CommandInfo info,CommandSender sender);
    String pageInfo(String label, int page);
    String foot();
    String authorInfo();
    String notFound(String label, int nodeSize);
}
