// Stand-in of Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private int x, y, width = 150, height = 20;
    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void onPress() { onPress.onPress(this); }
    public void render() { Main.see("button \"" + message + "\" at " + x + " " + y + " size " + width + "x" + height); }

    @FunctionalInterface
    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        /**
         * Each call returns the same Button; the game's build makes a new one.
         */
        public Button m_253136_() { return button; }
    }
}
