package net.zalmelor.PixelmonEssentials.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防止更新使用
 *
 * 使用了此注解的字段，不会被注入器设置命名空间。
 * 使用了此注解的字段，不会在 reLoad() 时被刷新。
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReadOnly {
}
