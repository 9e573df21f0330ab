// Stand-in of Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.f_131099_;
    MutableComponent(String text) { this.text = text; }
    /**
     * The formats are ignored and this is returned unchanged; Minecraft applies them to the style.
     */
    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }
    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }
    public String getString() { return text; }
    public Style getStyle() { return style; }

    /** As a player reads it: section-sign codes are formatting, and a click command is a button. */
    @Override
    public String toString() {
        String shown = text.replaceAll("§.", "");
        return style.clickEvent() == null ? shown : shown + " [click: " + style.clickEvent().value() + "]";
    }
}
