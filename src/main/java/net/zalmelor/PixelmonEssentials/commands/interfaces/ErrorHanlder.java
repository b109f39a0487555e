/*
 * Callback that reacts to a CommandException raised while a command runs, given the sender,
 * command info, label and raw arguments.
 */
package net.zalmelor.PixelmonEssentials.commands.interfaces;

import net.zalmelor.PixelmonEssentials.commands.exception.CommandException;
import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;

import org.bukkit.command.CommandSender;

public interface ErrorHanlder {
    void error(CommandException commandException, CommandSender sender, CommandInfo info, String label, String[] args);
}
