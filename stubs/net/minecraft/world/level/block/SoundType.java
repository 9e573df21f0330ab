// Stand-in of Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public class SoundType {
    public static final SoundType EMPTY = new SoundType(SoundEvent.m_262824_(new ResourceLocation("intentionally_empty")));
    public static final SoundType STONE = new SoundType(SoundEvents.f_12450_);
    public static final SoundType WOOD = new SoundType(SoundEvent.m_262824_(new ResourceLocation("block.wood.step")));
    /**
     * Only the step sound is kept; Minecraft also has break, place, hit and fall sounds.
     */
    private final SoundEvent stepSound;
    private SoundType(SoundEvent stepSound) { this.stepSound = stepSound; }
    public SoundEvent m_56776_() { return stepSound; }
}
