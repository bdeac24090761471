// Brigadier stand-in.
package com.mojang.brigadier;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public StringReader(StringReader other) { string = other.string; cursor = other.cursor; }
    public boolean canRead(int length) { return cursor + length <= string.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    /**
     * Unlike Brigadier, this stops only at spaces and not at symbols other than _-.+.
     */
    public String readUnquotedString() { int start = cursor; while (canRead() && peek() != ' ') skip(); return string.substring(start, cursor); }
}
