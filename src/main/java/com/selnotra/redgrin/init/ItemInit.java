/*
 * Sets up the "redgrin" item register with one "grin_face" item. The item is built by its supplier
 * only after register hands the register to a mod event bus.
 */
package com.selnotra.redgrin.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, "redgrin");

    public static final RegistryObject<Item> GRIN_FACE = ITEMS.register("grin_face", 
        () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * Must be called during mod construction, or GRIN_FACE never resolves.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
