// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public float yRot, xRot, yHeadRot, yBodyRot;
    public Vec3 deltaMovement = Vec3.ZERO;
    public boolean removed;
    /** noCulling: drawn even when out of view. */
    public boolean f_19811_;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }
    protected void m_8097_() { }
    public Level m_9236_() { return level; }

    /** Moves by the delta movement, which friction then slows; there is no gravity here. */
    public void m_8119_() {
        m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
        deltaMovement = deltaMovement.scale(0.6);
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Always gives 0.85 of the type's height, so a zombie's eyes sit at 1.6575, where Minecraft
     * lets entity classes override this and puts a zombie's eyes at 1.74.
     */
    public double m_20188_() { return y + type.height * 0.85; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    /** The unit vector of the view: yaw 0 looks toward +z, yaw 90 toward -x, pitch 90 down. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float m_146908_() { return yRot; }
    /**
     * Takes any value, where Minecraft ignores a rotation that is not finite.
     */
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public void m_5618_(float yBodyRot) { this.yBodyRot = yBodyRot; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    /**
     * Ignores volume and pitch, which Minecraft passes on when it plays the sound.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { Main.sound(sound, x, y, z); }
    public void m_146870_() { removed = true; }
    public void m_6074_() { m_146870_(); }
    public void m_213846_(Component message) { }
    public CompoundTag getPersistentData() { return persistentData; }

    public void copyFrom(Entity server) {
        m_6034_(server.x, server.y, server.z);
        yRot = server.yRot;
        xRot = server.xRot;
        yHeadRot = server.yHeadRot;
        yBodyRot = server.yBodyRot;
        f_19804_.copyFrom(server.f_19804_);
    }
}
