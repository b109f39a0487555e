package net.zalmelor.pixelmonessentials.utils;

public class NumUtils {
    /**
     * True when the text is one or more digits 0-9.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }
}
