// Stand-in of Minecraft.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("render distance", 12);
    public OptionInstance<Integer> m_231984_() { return renderDistance; }
}
