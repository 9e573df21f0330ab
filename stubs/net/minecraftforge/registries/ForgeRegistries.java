// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
    public static final IForgeRegistry<Item> ITEMS = create();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create();

    static {
        ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
        ENTITY_TYPES.register(new ResourceLocation("zombie"), EntityType.ZOMBIE);
    }

    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        return new IForgeRegistry<>() {
            public void register(ResourceLocation key, V value) { entries.put(key, value); }
            public V getValue(ResourceLocation key) { return entries.get(key); }
            public ResourceLocation getKey(V value) { return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
        };
    }
}
