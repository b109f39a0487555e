package net.zalmelor.PixelmonEssentials.commands.info;

import java.lang.reflect.Method;

import net.zalmelor.PixelmonEssentials.commands.annotation.Cmd;
import net.zalmelor.PixelmonEssentials.commands.annotation.Help;
import net.zalmelor.PixelmonEssentials.commands.annotation.Sort;
import net.zalmelor.PixelmonEssentials.commands.interfaces.Executor;

/**
 * 一个命令方法, 它的注解和所属的执行器.
 */
public class CommandInfo {
    private final Method method;
    private final Executor executor;
    private final Cmd cmd;
    private final Help help;
    private final int sort;

    public CommandInfo(Method method, Executor executor) {
        this.method = method;
        this.executor = executor;
        this.cmd = method.getAnnotation(Cmd.class);
        this.help = method.getAnnotation(Help.class);
        Sort s = method.getAnnotation(Sort.class);
        this.sort = s == null ? Integer.MAX_VALUE : s.value();
    }

    public String getName() {
        return method.getName();
    }

    /**
     * 命令名(不区分大小写)或别名相同.
     */
    public boolean matches(String name) {
        if (getName().equalsIgnoreCase(name)) {
            return true;
        }
        for (String alias : cmd.aliases()) {
            if (alias.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public Method getMethod() {
        return method;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Cmd getCmd() {
        return cmd;
    }

    /**
     * 没有 @Help 时为 null.
     */
    public Help getHelp() {
        return help;
    }

    public int getSort() {
        return sort;
    }
}
