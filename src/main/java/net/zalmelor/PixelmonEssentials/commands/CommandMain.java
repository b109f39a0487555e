package net.zalmelor.PixelmonEssentials.commands;

import java.util.Arrays;

import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * 每个 @Cmd 方法注册为一个服务器命令: 方法名小写, 加上别名.
 */
public class CommandMain extends AbstractCommand {

    public CommandMain(Executor... executors) {
        super(executors);
        for (final CommandInfo info : commands) {
            String description = info.getHelp() == null ? "" : info.getHelp().value();
            String name = info.getName().toLowerCase();
            register(new Command(name, description, "/" + name, Arrays.asList(info.getCmd().aliases())) {
                @Override
                public boolean execute(CommandSender sender, String label, String[] args) {
                    invoke(info, sender, label, args, 0);
                    return true;
                }
            });
        }
    }
}
