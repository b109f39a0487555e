package net.zalmelor.PixelmonEssentials.reflect;

import java.lang.reflect.Field;

public class Reflect {
    /**
     * 在类及其父类中查找声明的字段.
     */
    public static Field getDeclaredField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
