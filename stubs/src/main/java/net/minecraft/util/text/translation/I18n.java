// Stand-in for Minecraft's server-side I18n language table (host API, not the real library).
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    public static final Map<String, String> TABLE = new HashMap<>();

    public static String func_74837_a(String key, Object... args) {
        String text = TABLE.get(key);
        if (text == null) return key;
        return args.length == 0 ? text : String.format(text, args);
    }
}
