// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    public Vec3 target;
    public PathNavigation(Mob mob) { this.mob = mob; }
    public void moveTo(double x, double y, double z) { target = new Vec3(x, y, z); }
    public void m_26573_() { target = null; }

    /**
     * Heads straight for the target through any blocks, where Minecraft follows a computed path.
     */
    public void tick() {
        if (target == null) return;
        Vec3 way = target.m_82546_(mob.m_20182_());
        if (way.length() < 0.5) target = null;
        else mob.deltaMovement = way.m_82541_().scale(0.2);
    }
}
