// Stand-in of Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;

public class SignText {
    /**
     * Keeps only the four lines; Minecraft's also holds filtered lines, colour and glow.
     */
    private final Component[] messages;

    public SignText() {
        this(new Component[] { Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_("") });
    }

    private SignText(Component[] messages) { this.messages = messages; }

    public SignText m_276913_(int line, Component message) {
        Component[] changed = messages.clone();
        changed[line] = message;
        return new SignText(changed);
    }

    @Override
    public String toString() { return Arrays.stream(messages).map(Component::getString).collect(Collectors.joining(" | ")); }
}
