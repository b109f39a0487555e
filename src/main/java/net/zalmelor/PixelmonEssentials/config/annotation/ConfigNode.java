/*
 * Field-only annotation kept at runtime, so its key is readable through reflection; value() has no
 * default, so every use must name the key.
 */
package net.zalmelor.PixelmonEssentials.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 定义了一个配置文件的key
 * Injector 使用这个标记将键值, 设置到相关属性上。
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigNode {
    String value();
}
