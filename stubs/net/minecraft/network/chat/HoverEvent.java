// Stand-in of Minecraft.
package net.minecraft.network.chat;

public record HoverEvent(Action action, Component value) {
    public static final class Action { public static final Action f_130831_ = new Action(); }
}
