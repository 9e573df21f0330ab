package com.selnotra.redgrin;

import com.selnotra.redgrin.init.EntityInit;
import com.selnotra.redgrin.init.ItemInit;
import com.selnotra.redgrin.init.SoundInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Ana mod sınıfı. Forge bu dosyayı açılışta kendisi bulup motoru çalıştırıyor.
@Mod("redgrin")
public class TheRedGrinMod {

    // Mod ID'miz.
    public static final String MODID = "redgrin";

    public TheRedGrinMod() {
        // Modun olay veri yolunu (eventBus) alıyoruz.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Modda yarattığımız varlıkları, sesleri ve eşyaları oyuna tanıtıyoruz.
        EntityInit.ENTITY_TYPES.register(modEventBus);
        // Registration order here carries no dependency; each deferred register only attaches
        // itself to the mod event bus, and the actual entries are created later when Forge fires
        // its registry events.
        SoundInit.SOUNDS.register(modEventBus);
        ItemInit.register(modEventBus);

        // Paranoya olay işleyicisini Forge olay veri yoluna bağla.
        MinecraftForge.EVENT_BUS.register(com.selnotra.redgrin.events.GrinParanoiaHandler.class);
    }

}
