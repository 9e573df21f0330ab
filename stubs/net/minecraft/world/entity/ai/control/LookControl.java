// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity target;
    /**
     * Ignores both turn limits, unlike Minecraft.
     */
    public void m_24960_(Entity target, float maxYaw, float maxPitch) { this.target = target; }
}
