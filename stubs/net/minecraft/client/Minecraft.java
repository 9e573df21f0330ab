// Stand-in of Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * Fixed at 427 by 240; the game takes the GUI size from the scaled window.
     */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;
    public Player f_91074_;
    public Level f_91073_;
    public Screen f_91080_;
    public Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public static Minecraft m_91087_() { return INSTANCE; }

    /** The new screen is set before its init runs, so init may itself switch to another. */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null) Main.see("screen closed: " + f_91080_.title);
        f_91080_ = screen;
        if (screen != null) {
            Main.see("screen opened: " + screen.title);
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }
}
