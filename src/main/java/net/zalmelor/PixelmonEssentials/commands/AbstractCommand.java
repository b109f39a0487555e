package net.zalmelor.PixelmonEssentials.commands;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.zalmelor.PixelmonEssentials.bukkit.P;
import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.exception.CommandException;
import net.zalmelor.PixelmonEssentials.commands.info.CommandInfo;
import net.zalmelor.PixelmonEssentials.commands.interfaces.ErrorHanlder;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;

/**
 * CommandMain 与 CommandSub 共用: 收集 @Cmd 方法, 注册命令, 检查并调用命令方法.
 */
public abstract class AbstractCommand {
    protected final List<CommandInfo> commands = new ArrayList<>();
    private final ErrorHanlder errorHanlder = new DefaultErrorHanlder();

    protected AbstractCommand(Executor... executors) {
        for (Executor executor : executors) {
            for (Method method : executor.getClass().getMethods()) {
                if (method.isAnnotationPresent(Cmd.class)) {
                    commands.add(new CommandInfo(method, executor));
                }
            }
        }
        commands.sort(Comparator.comparingInt(CommandInfo::getSort).thenComparing(CommandInfo::getName));
    }

    protected static void register(Command command) {
        ((CraftServer) Bukkit.getServer()).getCommandMap().register(P.getPlugin().getName().toLowerCase(), command);
    }

    /**
     * 用 rawArgs 中从 skip 开始的参数调用命令方法; 失败交给 ErrorHanlder.
     */
    protected void invoke(CommandInfo info, CommandSender sender, String label, String[] rawArgs, int skip) {
        try {
            Object[] params = arguments(info, sender, Arrays.copyOfRange(rawArgs, skip, rawArgs.length));
            info.getMethod().invoke(info.getExecutor(), params);
        } catch (CommandException e) {
            errorHanlder.error(e, sender, info, label, rawArgs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("执行命令 /" + label + " 时出错", e.getCause() != null ? e.getCause() : e);
        }
    }

    private static Object[] arguments(CommandInfo info, CommandSender sender, String[] args) throws CommandException {
        Cmd cmd = info.getCmd();
        Class<?>[] types = info.getMethod().getParameterTypes();
        if ((cmd.executor() == Cmd.Executor.PLAYER && !(sender instanceof Player)) || !types[0].isInstance(sender)) {
            throw new CommandException("该命令只能由玩家执行");
        }
        if (!cmd.permission().isEmpty() && !sender.hasPermission(cmd.permission())) {
            throw new CommandException("你没有权限执行该命令");
        }
        if (args.length < cmd.minimumArguments()) {
            String hint = info.getHelp() == null || info.getHelp().possibleArguments().isEmpty() ? "" : ": " + info.getHelp().possibleArguments();
            throw new CommandException("参数不足, 至少需要 " + cmd.minimumArguments() + " 个参数" + hint);
        }
        Object[] params = new Object[types.length];
        params[0] = sender;
        for (int i = 1; i < types.length; i++) {
            params[i] = i <= args.length ? convert(args[i - 1], types[i]) : null;
        }
        return params;
    }

    private static Object convert(String arg, Class<?> type) throws CommandException {
        if (type == Integer.class || type == int.class) {
            try {
                return Integer.parseInt(arg);
            } catch (NumberFormatException e) {
                throw new CommandException("参数 " + arg + " 不是有效的数字");
            }
        }
        if (type == Boolean.class || type == boolean.class) {
            if (arg.equalsIgnoreCase("true") || arg.equalsIgnoreCase("false")) {
                return Boolean.parseBoolean(arg);
            }
            throw new CommandException("参数 " + arg + " 不是有效的布尔值 (true/false)");
        }
        return arg;
    }
}
