/*
 * Shows a full-screen horror and photosensitivity warning, then returns to the screen it was given
 * once its button is pressed. When GrinConfig.SHOW_WARNING_SCREEN is false, setup switches
 * straight back to that screen and rendering draws nothing, so the warning is skipped.
 */
package com.selnotra.redgrin.client;

import com.selnotra.redgrin.config.GrinConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class WarningScreen extends Screen {
    /**
     * Kept so that both the disabled path and the button can hand control back to this screen.
     */
    private final Screen lastScreen;

    public WarningScreen(Screen lastScreen) {
        super(Component.m_237113_("WARNING"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        // --- KONFIGURASYON KONTROLU ---
        if (!GrinConfig.SHOW_WARNING_SCREEN) {
            // The return stops the button from being added once this screen has been replaced.
            this.f_96541_.m_91152_(this.lastScreen); // Hic dokunmadan devam et
            return;
        }

        // Just a button to close the screen
        this.m_142416_(Button.m_253074_(Component.m_237113_("I Understand & Continue"), (button) -> {
            this.f_96541_.m_91152_(this.lastScreen);
        }).m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 6 + 140, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Ekran devre disiysa hicbir sey cizme
        if (!GrinConfig.SHOW_WARNING_SCREEN) return;

        // It is called before the text lines so that they draw over whatever it paints.
        this.m_280273_(guiGraphics);

        // Warning text
        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("WARNING: HORROR & FLASHING LIGHTS").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD), this.f_96543_ / 2, 40, 0xFF0000);

        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("This mod contains sudden loud noises, flashing lights,").m_130940_(ChatFormatting.WHITE), this.f_96543_ / 2, 70, 0xFFFFFF);
        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("and intense psychological horror elements.").m_130940_(ChatFormatting.WHITE), this.f_96543_ / 2, 85, 0xFFFFFF);

        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("It may not be suitable for people with photosensitive epilepsy.").m_130940_(ChatFormatting.GOLD), this.f_96543_ / 2, 100, 0xFFFFFF);

        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("Note: Entities will start appearing after the 3rd day.").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC), this.f_96543_ / 2, 125, 0xFFFFFF);

        guiGraphics.m_280653_(this.f_96547_, Component.m_237113_("Proceed at your own risk.").m_130940_(ChatFormatting.GRAY), this.f_96543_ / 2, 145, 0xFFFFFF);

        // The superclass call comes last so that the registered button draws after the warning
        // text.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_6913_() {
        return false;
    }
}
