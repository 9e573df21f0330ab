/*
 * Holds mod-wide settings in static fields: a frequency preset and a warning-screen switch. The
 * three chance getters read from whichever FrequencyLevel setLevel last stored, so a change
 * applies from the next call on.
 */
package com.selnotra.redgrin.config;

public class GrinConfig {


    /**
     * Each preset pairs a display label with three chance values; COMMON has the highest of each
     * and RARE the lowest, for example minerChance 80, 20 and 5.
     */
    public enum FrequencyLevel {
        COMMON("Sık (Hardcore)", 80, 50, 100),
        UNCOMMON("Normal (Dengeli)", 20, 10, 20),
        RARE("Nadir (Gerçekçi)", 5, 2, 5);

        public final String name;
        public final int minerChance;
        public final int messageChance;
        public final int hauntChance;

        FrequencyLevel(String name, int minerChance, int messageChance, int hauntChance) {
            this.name = name;
            this.minerChance = minerChance;
            this.messageChance = messageChance;
            this.hauntChance = hauntChance;
        }
    }

    // Varsayılan olarak Normal modda başlar.
    private static FrequencyLevel currentLevel = FrequencyLevel.UNCOMMON;

    // --- UYARI EKRANI ANAHTARI ---
    /** Uyarı ekranını göstermek istersen true, gizlemek istersen false yap. */
    public static boolean SHOW_WARNING_SCREEN = false;

    public static void setLevel(FrequencyLevel level) {
        // Passing null here makes each chance getter throw a NullPointerException.
        currentLevel = level;
    }

    public static FrequencyLevel getLevel() {
        return currentLevel;
    }

    public static int getMinerChance() { return currentLevel.minerChance; }
    public static int getMessageChance() { return currentLevel.messageChance; }
    public static int getHauntChance() { return currentLevel.hauntChance; }
}
