// Stand-in of Minecraft.
package net.minecraft.client;

import net.minecraft.client.main.Main;

public class OptionInstance<T> {
    private final String name;
    private T value;
    public OptionInstance(String name, T value) { this.name = name; this.value = value; }
    public T get() { return value; }

    /**
     * Skips the game's range check and callback.
     */
    public void m_231514_(T value) {
        if (!value.equals(this.value)) Main.see(name + " set to " + value);
        this.value = value;
    }
}
