// Stand-in of Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(of("ambient.cave"));
    public static final SoundEvent f_11894_ = of("entity.ender_dragon.growl");
    public static final SoundEvent f_11837_ = of("entity.creeper.primed");
    public static final SoundEvent f_12627_ = of("block.wooden_door.open");
    public static final SoundEvent f_12631_ = of("block.wooden_button.click_off");
    public static final SoundEvent f_12446_ = of("block.stone.hit");
    public static final SoundEvent f_12442_ = of("block.stone.break");
    public static final SoundEvent f_12450_ = of("block.stone.step");
    /** A sound added in 1.19 whose name is not known here. */
    public static final SoundEvent f_215750_ = of("sound_215750");
    private static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
