/*
 * Adds the /redgrin chat command to the server. With no argument it prints a styled menu that
 * shows the current GrinConfig level. The menu has one clickable line per level. Clicking a line
 * runs the matching "/redgrin set" subcommand, which stores the new level in GrinConfig and
 * confirms it to the sender.
 */
package com.selnotra.redgrin.init;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.selnotra.redgrin.config.GrinConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus named, the annotation subscribes the static handler below to the Forge event bus, so
 * commands are rebuilt each time the server fires RegisterCommandsEvent.
 */
@Mod.EventBusSubscriber
public class GrinCommand {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    /**
     * Public, so a caller holding a dispatcher can build the same tree without the event.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("redgrin")
                .executes(GrinCommand::showMenu) // Argüman yoksa menüyü göster
                
                // Only operators (level 2) may change the level, which holds for every player.
                .then(Commands.m_82127_("set").requires(source -> source.m_6761_(2))
                    .then(Commands.m_82127_("common").executes(ctx -> setFrequency(ctx, GrinConfig.FrequencyLevel.COMMON)))
                    .then(Commands.m_82127_("uncommon").executes(ctx -> setFrequency(ctx, GrinConfig.FrequencyLevel.UNCOMMON)))
                    .then(Commands.m_82127_("rare").executes(ctx -> setFrequency(ctx, GrinConfig.FrequencyLevel.RARE)))
                )
        );
    }

    /**
     * Sends each line as its own chat message, in the order below, to the command source only.
     * Returning 1 reports one success to Brigadier.
     */
    private static int showMenu(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        
        String separatorLine = "§4§l===================================";
        String title = "           §c§k||§r §4§lTHE RED GRIN CONTROL§r §c§k||";
        String subtitle = "§7             §o(Paranormal Aktivite Ayarları)";
        
        source.m_243053_(Component.m_237113_(separatorLine));
        source.m_243053_(Component.m_237113_(title));
        source.m_243053_(Component.m_237113_(subtitle));
        source.m_243053_(Component.m_237113_(""));
        // Read on each call, so the menu shows the level as of the last set, not the level at
        // startup.
        source.m_243053_(Component.m_237113_(" §7Mevcut Durum: §c" + GrinConfig.getLevel().name));
        source.m_243053_(Component.m_237113_(""));

        // Each command string must match a literal path built in register. Clicking sends it like
        // a typed command, so the operator requirement on "set" still applies to whoever clicks.
        source.m_243053_(createFancyButton(" [ HARDCORE MOD ] ", "/redgrin set common", ChatFormatting.DARK_RED, "Grin seni asla rahat bırakmaz.\nHer dakika olay yaşanır."));
        source.m_243053_(createFancyButton(" [ DENGELİ MOD ]  ", "/redgrin set uncommon", ChatFormatting.GOLD, "İdeal oyun deneyimi.\nArada sırada korkutur."));
        source.m_243053_(createFancyButton(" [ NADİR MOD ]    ", "/redgrin set rare", ChatFormatting.GREEN, "Sadece çok şanssızsan gelir.\nGerçekçi korku."));

        source.m_243053_(Component.m_237113_(separatorLine));
        return 1;
    }

    /**
     * Indents the label by five spaces and gives it one style: the given colour, a click event
     * that runs the command, and a hover tooltip in grey. "\n" in the tooltip becomes a line break
     * in the hover box.
     */
    private static Component createFancyButton(String text, String command, ChatFormatting color, String tooltip) {
        MutableComponent button = Component.m_237113_("     " + text);
        Style style = Style.f_131099_.m_131140_(color).m_131136_(true)
                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command))
                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("§7" + tooltip)));
        button.m_130948_(style);
        return button;
    }

    /**
     * Changes the one shared level for everyone, then tells only the sender which level's name is
     * now in effect. The return of 1 marks success.
     */
    private static int setFrequency(CommandContext<CommandSourceStack> context, GrinConfig.FrequencyLevel level) {
        GrinConfig.setLevel(level);
        context.getSource().m_243053_(Component.m_237113_("§4§l[SİSTEM] §cParanoya seviyesi güncellendi: §e" + level.name));
        return 1;
    }
}
