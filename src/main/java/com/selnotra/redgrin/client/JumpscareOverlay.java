/*
 * Draws a face texture over the whole GUI for a set number of client ticks. startScare loads a
 * static countdown, each end-phase client tick takes one off it, and each post-GUI render draws
 * the face while the count is above zero.
 */
package com.selnotra.redgrin.client;

import com.selnotra.redgrin.TheRedGrinMod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the Forge bus: the full-screen face drawn while a Grin's jumpscare runs.
 */
@Mod.EventBusSubscriber(modid = TheRedGrinMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class JumpscareOverlay {

    private static final ResourceLocation FACE = new ResourceLocation("redgrin", "textures/gui/jumpscare.png");
    // The ticks between the scream (tick 80) and the kill (tick 112) in GrinEntity.
    private static final int SCARE_DURATION = 32;
    private static int scareTimer = 0;

    public static void startScare() {
        // A second call mid-scare restarts the full count rather than adding to it.
        scareTimer = SCARE_DURATION;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && scareTimer > 0) scareTimer--;
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (scareTimer <= 0) return;
        GuiGraphics graphics = event.getGuiGraphics();
        int width = graphics.m_280182_();
        int height = graphics.m_280206_();
        // The texture is stretched to fit the screen: UV starting at 0 and a texture size equal to
        // the drawn size map the whole image once.
        graphics.m_280163_(FACE, 0, 0, 0.0F, 0.0F, width, height, width, height);
    }
}
