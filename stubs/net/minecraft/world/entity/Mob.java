// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation(this);
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }

    /** Turns at once to the entity's eyes: the mod always allows a full turn. */
    public void m_21391_(Entity target, float maxYaw, float maxPitch) {
        double dx = target.x - x, dz = target.z - z;
        yRot = yawTo(target);
        xRot = (float) -Math.toDegrees(Mth.m_14136_(target.m_20188_() - m_20188_(), Math.sqrt(dx * dx + dz * dz)));
    }

    private float yawTo(Entity target) {
        return (float) Math.toDegrees(Mth.m_14136_(target.z - z, target.x - x)) - 90.0F;
    }

    /** Walks its path, and turns its head to what its look control was last asked to look at. */
    @Override
    public void m_8119_() {
        navigation.tick();
        if (lookControl.target != null) yHeadRot = yawTo(lookControl.target);
        lookControl.target = null;
        super.m_8119_();
    }
}
