// Stand-in of Minecraft.
package net.minecraft;

public enum ChatFormatting { DARK_RED, RED, GOLD, GREEN, GRAY, DARK_GRAY, WHITE, BOLD, ITALIC }
