package net.zalmelor.PixelmonEssentials.commands;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.exception.CommandException;
import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;
import net.zalmelor.PixelmonEssentials.commands.interfaces.ErrorHanlder;

import org.bukkit.command.CommandSender;

/**
 * 默认的错误处理: 把原因告诉发送者.
 */
public class DefaultErrorHanlder implements ErrorHanlder {

    @Override
    public void error(CommandException commandException, CommandSender sender, CommandInfo info, String label, String[] args) {
        Log.sender(sender, "§c" + commandException.getMessage());
    }
}
