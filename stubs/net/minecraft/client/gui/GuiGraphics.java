// Stand-in of Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public int m_280430_(Font font, Component text, int x, int y, int colour) {
        Main.see("text \"" + text + "\" at " + x + " " + y);
        return x + font.width(text.getString());
    }

    public void m_280653_(Font font, Component text, int x, int y, int colour) { m_280430_(font, text, x - font.width(text.getString()) / 2, y, colour); }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Main.texture(texture);
        Main.see("texture " + texture + " at " + x + " " + y + " size " + width + "x" + height);
    }

    /**
     * Fixed 427 and 240; the game returns the scaled window size.
     */
    public int m_280182_() { return Minecraft.GUI_WIDTH; }
    public int m_280206_() { return Minecraft.GUI_HEIGHT; }
}
