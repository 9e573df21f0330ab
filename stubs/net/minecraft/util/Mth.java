// Stand-in of Minecraft.
package net.minecraft.util;

public class Mth {
    /**
     * Gives the exact angle, where Minecraft's atan2 is a table approximation.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static int m_14107_(double value) { return (int) Math.floor(value); }
}
