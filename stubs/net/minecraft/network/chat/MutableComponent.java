// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private Style style = Style.EMPTY;
    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    public MutableComponent withStyle(Style style) { this.style = style; return this; }
    public Style getStyle() { return style; }
    public String getString() {
        // String.format can throw here, where Minecraft substitutes only %s forms.
        return String.format(Language.getInstance().getOrDefault(text), args);
    }
}
