package net.zalmelor.pixelmonessentials.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringUtils {
    /**
     * GZIP of the text in the charset, as Base64 so YAML and NBT can carry it.
     */
    public static String compress(String str, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(str.getBytes(charset));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    public static String uncompress(String str, String charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(str)))) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = gzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IllegalArgumentException e) {
            // Text that is not Base64 fails like any other text that does not uncompress.
            throw new IOException(e);
        }
        return out.toString(charset);
    }

    /**
     * Splits the text into chunks of length characters; the last one may be shorter.
     */
    public static List<String> getStrList(String str, int length) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < str.length(); i += length) {
            list.add(str.substring(i, Math.min(i + length, str.length())));
        }
        return list;
    }

    public static String arrayToString(String separator, String[] array) {
        return String.join(separator, array);
    }
}
