/*
 * Now and then overlays the words I SEE YOU in dark red on any open container screen, after the
 * screen has been drawn. The roll happens once per rendered frame, so the odds are per frame
 * rather than per second. Nothing is stored between frames, so the text shows only in a frame
 * whose roll succeeds.
 */
package com.selnotra.redgrin.client;

import java.util.Random;

import com.selnotra.redgrin.TheRedGrinMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheRedGrinMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class InventoryHauntHandler {

    private static final Random random = new Random();

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        // Only render if the screen is an inventory (any AbstractContainerScreen)
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {

            // Chance to haunt: 0.05% (1 in 2000)
            if (random.nextInt(2000) == 0) {

                // Get screen width and height
                int width = screen.f_96543_;
                // The offsets move the text's start left and up from the centre: on a 400x300
                // screen it is drawn from (180, 100).
                int height = screen.f_96544_;

                // Draw "I SEE YOU" in the center of the inventory
                event.getGuiGraphics().m_280430_(
                        Minecraft.m_91087_().f_91062_,
                        Component.m_237113_("I SEE YOU").m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD),
                        width / 2 - 20, height / 2 - 50,
                        0xFF0000
                );
            }
        }
    }
}
