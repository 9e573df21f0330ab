// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Only 36 slots; Minecraft adds armour and offhand slots.
     */
    private final ItemStack[] items = new ItemStack[36];
    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack m_8020_(int slot) { return items[slot]; }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
        Main.see("inventory slot " + slot + ": " + stack);
    }
}
