// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private Component hoverName;
    public ItemStack(ItemLike item) { this.item = (Item) item; }
    /**
     * Only a null item is empty; Minecraft also counts air and a count of zero or less.
     */
    public boolean m_41619_() { return item == null; }
    public ItemStack m_41714_(Component name) {
        hoverName = name;
        return this;
    }

    @Override
    public String toString() {
        if (m_41619_()) return "empty";
        return ForgeRegistries.ITEMS.getKey(item) + (hoverName == null ? "" : " \"" + hoverName + "\"");
    }
}
