/*
 * Runs two client-side scares at the end of each tick: a random dark-red fog that lasts a fixed
 * number of ticks, and a one-time chat line with a sound on certain nights. The tick handler owns
 * all the state in static fields. The two fog handlers only read isFogActive, so fog shows from
 * activation until fogTimer runs out. The night message uses messageSentTonight as a latch that
 * only daylight clears.
 */
package com.selnotra.redgrin.client;

import java.util.Random;

import com.selnotra.redgrin.TheRedGrinMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheRedGrinMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RedGrinAmbience {

    private static final Random random = new Random();

    // --- SIS OLAYI DEGISKENLERI ---
    private static boolean isFogActive = false;
    private static int fogTimer = 0;
    private static final int EVENT_INTERVAL = 18000; // Her tick 1/18000 sans, ortalama 15 dakikada bir
    private static final int FOG_DURATION = 1200; // 60 saniye surer

    // --- AY ICIN MESAJ KONTROLU ---
    private static boolean messageSentTonight = false;

    // --- OYUN DONGUSU (TICK) ---
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // The client tick event fires in both phases, so acting only on END keeps every timer
        // counting once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Both the player and the level are used below; without a loaded world they are null, and
        // the tick is skipped.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // 1. SURPRIZ SIS KONTROLU
        if (isFogActive) {
            fogTimer--;
            // Counting down from FOG_DURATION, the fog ends after 1200 ticks; the <= also ends it
            // if the timer is already at zero.
            if (fogTimer <= 0) {
                isFogActive = false;
            }
        } else {
            // Rastgele bekle
            if (random.nextInt(EVENT_INTERVAL) == 1) {
                isFogActive = true;
                fogTimer = FOG_DURATION;
                // The sound is played only for the local player, at pitch 0.5, as the fog begins.
                mc.f_91074_.m_5496_(SoundEvents.f_11689_.get(), 1.0f, 0.5f);
            }
        }

        // 2. AY VE MESAJ KONTROLU
        long time = mc.f_91073_.m_46468_();
        // The tick count divided by 24000 gives the day index: time 125000 gives day 5.
        long day = time / 24000L;

        boolean isNight = mc.f_91073_.m_46462_();
        // Her 8 gunde bir ve geceyse
        boolean isBloodMoonDay = (day > 0) && (day % 8 == 5);

        // Day 5 gives 5 % 8 == 5, so it qualifies, as do days 13, 21 and so on. The message is
        // sent once per such night.
        if (isBloodMoonDay && isNight) {
            if (!messageSentTonight) {
                // Ay mesajini gonder
                mc.f_91074_.m_213846_(Component.m_237113_("The moon is smiling...").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
                mc.f_91074_.m_5496_(SoundEvents.f_11894_, 0.5f, 0.5f);
                messageSentTonight = true; // Bu gece tekrar yazmasin.
            }
        } else {
            // On a qualifying night that has already been messaged, nothing changes until daylight
            // resets the latch.
            if (!isNight) messageSentTonight = false; // Gunes doguncu sifirla ki bir dahaki gece tekrar yazabilsin.
        }
    }


    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if (isFogActive) {
            event.setNearPlaneDistance(0.0F);
            // The view is limited to 15 blocks. The event is canceled so that Forge applies these
            // plane distances.
            event.setFarPlaneDistance(15.0F);
            event.setCanceled(true);
        }
    }


    @SubscribeEvent
    public static void onFogColor(ViewportEvent.ComputeFogColor event) {
        if (isFogActive) {
            // While active, the fog colour is near-black red (0.05, 0, 0), which overrides the
            // computed colour.
            event.setRed(0.05f);
            event.setGreen(0.0f);
            event.setBlue(0.0f);
        }
    }
}
