package net.zalmelor.PixelmonEssentials.config.inject;

import java.lang.reflect.Field;

import net.zalmelor.PixelmonEssentials.config.annotation.ConfigNode;
import net.zalmelor.PixelmonEssentials.config.annotation.Default;
import net.zalmelor.PixelmonEssentials.config.annotation.Nullable;
import net.zalmelor.PixelmonEssentials.config.annotation.ReadOnly;

import org.bukkit.configuration.ConfigurationSection;

/**
 * 按 {@link ConfigNode} 把配置的值注入到字段.
 * 键不存在时: 有 {@link Default} 用默认值 (优先), 有 {@link Nullable} 设为 null, 否则保持原值.
 * {@link ReadOnly} 字段不会被注入.
 */
public abstract class AbstractInjectConfig {

    public void inject(ConfigurationSection config) {
        for (Class<?> c = getClass(); c != AbstractInjectConfig.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ConfigNode node = field.getAnnotation(ConfigNode.class);
                if (node == null || field.isAnnotationPresent(ReadOnly.class)) {
                    continue;
                }
                Object value;
                if (config.contains(node.value())) {
                    value = config.get(node.value());
                } else if (field.isAnnotationPresent(Default.class)) {
                    value = field.getAnnotation(Default.class).value();
                } else if (field.isAnnotationPresent(Nullable.class)) {
                    value = null;
                } else {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, convert(value, field.getType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        String s = String.valueOf(value).trim();
        if (type == int.class || type == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(s);
        }
        if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(s);
        }
        if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s);
        }
        if (type == boolean.class || type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.parseBoolean(s);
        }
        return value;
    }
}
