package net.zalmelor.PixelmonEssentials.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 匹配的键不存在时，设置字段为空值。
 *
 * 如果字符配合 @Default使用，将{@link Default}的设置优先。
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)

public @interface Nullable {
}
