// Stand-in for Minecraft's JsonToNBT text parser (host API, not the real library).
package net.minecraft.nbt;

public class JsonToNBT {
    private final String text;
    private int pos;

    private JsonToNBT(String text) {
        this.text = text;
    }

    public static NBTTagCompound func_180713_a(String text) throws NBTException {
        JsonToNBT parser = new JsonToNBT(text);
        parser.expect('{');
        NBTTagCompound compound = parser.compound();
        parser.skip();
        if (parser.pos != text.length()) throw parser.error("Trailing data");
        return compound;
    }

    static boolean isPlain(String s) {
        if (s.isEmpty()) return false;
        for (char c : s.toCharArray()) {
            if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || c == '+')) return false;
        }
        return true;
    }

    private NBTBase value() throws NBTException {
        skip();
        if (pos >= text.length()) throw error("Expected value");
        char c = text.charAt(pos);
        if (c == '{') {
            pos++;
            return compound();
        }
        // The game also reads typed arrays such as [I;1,2]. Here the ';' fails at expect(']').
        if (c == '[') {
            pos++;
            return list();
        }
        if (c == '"') return new NBTTagString(quoted());
        // Only int and string tags are made here. The game's parser also reads suffixed bytes,
        // shorts, longs, floats and doubles, unquoted decimals, and true or false, all of which
        // this stub keeps as strings.
        String token = plain();
        if (token.matches("-?\\d+")) {
            try {
                return new NBTTagInt(Integer.parseInt(token));
            } catch (NumberFormatException e) {
                // An int out of range throws here, where the game falls back to a string tag.
                throw error("Number out of range: " + token);
            }
        }
        return new NBTTagString(token);
    }

    private NBTTagCompound compound() throws NBTException {
        NBTTagCompound compound = new NBTTagCompound();
        skip();
        if (peek() == '}') {
            pos++;
            return compound;
        }
        while (true) {
            skip();
            String key = peek() == '"' ? quoted() : plain();
            expect(':');
            compound.setTag(key, value());
            skip();
            if (peek() == ',') {
                pos++;
            } else {
                expect('}');
                return compound;
            }
        }
    }

    private NBTTagList list() throws NBTException {
        NBTTagList list = new NBTTagList();
        skip();
        if (peek() == ']') {
            pos++;
            return list;
        }
        while (true) {
            list.appendTag(value());
            skip();
            if (peek() == ',') {
                pos++;
            } else {
                expect(']');
                return list;
            }
        }
    }

    private String quoted() throws NBTException {
        StringBuilder b = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') return b.toString();
            if (c == '\\') {
                if (pos >= text.length()) break;
                c = text.charAt(pos++);
            }
            b.append(c);
        }
        throw error("Unterminated string");
    }

    private String plain() throws NBTException {
        int start = pos;
        while (pos < text.length() && isPlain(text.substring(pos, pos + 1))) pos++;
        if (start == pos) throw error("Expected key or value");
        return text.substring(start, pos);
    }

    private void expect(char c) throws NBTException {
        skip();
        if (peek() != c) throw error("Expected '" + c + "'");
        pos++;
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : 0;
    }

    private void skip() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
    }

    private NBTException error(String message) {
        return new NBTException(message + " at: " + text.substring(0, Math.min(pos, text.length())) + "<--[HERE]");
    }
}
