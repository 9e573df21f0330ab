// Stand-in of Minecraft.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component title;
    public final List<Button> renderables = new ArrayList<>();
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.f_91062_;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() { }
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        for (Button button : renderables) button.render();
    }
    public boolean m_6913_() { return true; }
    protected <T extends Button> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }
    public void m_280273_(GuiGraphics guiGraphics) { Main.see("background dimmed"); }
}
