// Stand-in of Minecraft.
package net.minecraft.sounds;

public enum SoundSource { MASTER, HOSTILE, AMBIENT, BLOCKS, PLAYERS }
