/*
 * Sets up the "redgrin" sound event register with three sounds. Each is registered under the same
 * path as the ResourceLocation it wraps, so its registry key and its sound id are identical, for
 * example redgrin:grin_scream.
 */
package com.selnotra.redgrin.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundInit {
    public static final DeferredRegister<SoundEvent> SOUNDS = 
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "redgrin");

    /**
     * Renaming a key means changing both strings here, or the registry key and the sound id drift
     * apart.
     */
    public static final RegistryObject<SoundEvent> GRIN_SCREAM = SOUNDS.register("grin_scream", 
        () -> SoundEvent.m_262824_(new ResourceLocation("redgrin", "grin_scream")));
    public static final RegistryObject<SoundEvent> BREATHING = SOUNDS.register("breathing", 
        () -> SoundEvent.m_262824_(new ResourceLocation("redgrin", "breathing")));
    public static final RegistryObject<SoundEvent> MINING_SCARE = SOUNDS.register("mining_scare", 
        () -> SoundEvent.m_262824_(new ResourceLocation("redgrin", "mining_scare")));

    /**
     * Hands the register to the mod event bus, and only then are the three suppliers called.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
