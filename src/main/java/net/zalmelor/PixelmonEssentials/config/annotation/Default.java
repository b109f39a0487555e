/*
 * Field-only annotation kept at runtime whose fallback is always written as a string, whatever the
 * field type; value() has no default, so each use must supply one.
 */
package net.zalmelor.PixelmonEssentials.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 默认值。当此字段匹配的 key 无法找到时使用
 * 此字段不允许为null
 */
@Target(ElementType.FIELD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Default {
    String value();
}
