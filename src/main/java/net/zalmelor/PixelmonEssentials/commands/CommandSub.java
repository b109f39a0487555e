package net.zalmelor.PixelmonEssentials.commands;

import java.util.ArrayList;

import net.zalmelor.PixelmonEssentials.bukkit.Log;
import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;
import net.zalmelor.PixelmonEssentials.commands.interfaces.HelpGenerator;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * 一个命令 (如 /pe), 每个 @Cmd 方法是它的子命令; /pe 或 /pe help [页码] 显示帮助.
 */
public class CommandSub extends AbstractCommand {
    private static final int PAGE_SIZE = 5;
    private final HelpGenerator helpGenerator = new DefaultHelpGenerator();

    public CommandSub(String name, Executor... executors) {
        super(executors);
        register(new Command(name, "", "/" + name + " help", new ArrayList<String>()) {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                onCommand(sender, label, args);
                return true;
            }
        });
    }

    private void onCommand(CommandSender sender, String label, String[] args) {
        if (args.length == 0 || args[0].equalsIgnoreCase("help")) {
            help(sender, label, args.length > 1 ? args[1] : "1");
            return;
        }
        for (CommandInfo info : commands) {
            if (info.matches(args[0])) {
                invoke(info, sender, label, args, 1);
                return;
            }
        }
        Log.sender(sender, helpGenerator.notFound(label, commands.size()));
    }

    private void help(CommandSender sender, String label, String pageArg) {
        int pages = Math.max(1, (commands.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page;
        try {
            page = Integer.parseInt(pageArg);
        } catch (NumberFormatException e) {
            page = 1;
        }
        page = Math.max(1, Math.min(page, pages));
        StringBuilder sb = new StringBuilder(helpGenerator.title());
        for (CommandInfo info : commands.subList((page - 1) * PAGE_SIZE, Math.min(page * PAGE_SIZE, commands.size()))) {
            sb.append('\n').append(helpGenerator.body(label, info, sender));
        }
        sb.append('\n').append(helpGenerator.pageInfo(label, page));
        sb.append('\n').append(helpGenerator.authorInfo());
        sb.append('\n').append(helpGenerator.foot());
        Log.sender(sender, sb.toString());
    }
}
