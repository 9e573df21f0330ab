// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    public final int maxStackSize;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public static class Properties {
        private int maxStackSize = 64;
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
