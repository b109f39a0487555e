package net.zalmelor.PixelmonEssentials.commands.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个命令方法; 方法的第一个参数为命令发送者, 之后的参数由命令参数转换而来.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Cmd {
    int minimumArguments() default 0;

    String[] aliases() default {};

    Executor executor() default Executor.ALL;

    String permission() default "";

    enum Executor {
        PLAYER, ALL
    }
}
