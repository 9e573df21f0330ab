// Stand-in of Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** Colours and bold are not shown in this text-only stand-in; a click event makes text a button. */
public record Style(ClickEvent clickEvent, HoverEvent hoverEvent) {
    public static final Style f_131099_ = new Style(null, null);
    public Style m_131140_(ChatFormatting color) { return this; }
    public Style m_131136_(Boolean bold) { return this; }
    public Style m_131142_(ClickEvent clickEvent) { return new Style(clickEvent, hoverEvent); }
    public Style m_131144_(HoverEvent hoverEvent) { return new Style(clickEvent, hoverEvent); }
}
