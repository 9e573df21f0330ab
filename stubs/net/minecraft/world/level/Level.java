// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

/** A flat world: stone up to y 63, air above, with the blocks that were set or broken. */
public class Level implements LevelReader {
    public final boolean f_46443_;
    public long time;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState set = blocks.get(pos);
        if (set != null) return set;
        return (pos.y() <= 63 ? Blocks.STONE : Blocks.AIR).m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60734_() == Blocks.WATER ? FluidState.WATER : FluidState.EMPTY; }

    /**
     * The flags are ignored and this always returns true; Minecraft returns false for an unchanged
     * state or a position outside the world, and uses the flags to choose neighbour updates and
     * client sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        BlockEntity blockEntity = state.m_60734_().newBlockEntity(pos);
        if (blockEntity == null) blockEntities.remove(pos);
        else blockEntities.put(pos, blockEntity);
        Main.see("block " + pos + " set: " + state);
        return true;
    }

    /** Breaks a block that is not air; items are not modelled here, so nothing drops. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        blocks.put(pos, Blocks.AIR.m_49966_());
        blockEntities.remove(pos);
        Main.see("block " + pos + " broken: " + state);
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = m_7702_(pos);
        Main.see("block " + pos + " sent to clients: " + newState + (blockEntity == null ? "" : " reading " + blockEntity));
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        if (!f_46443_) Main.see("entity added: " + entity.type + " at " + Main.at(entity.x, entity.y, entity.z));
        return true;
    }

    /** Heard by every player but the one given; this world has one. */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        if (except == null) Main.sound(sound, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }
    public long m_46467_() { return time; }
    /**
     * Day time and game time read one counter here; Minecraft keeps them apart, so setting the
     * time of day leaves game time alone.
     */
    public long m_46468_() { return time; }
    /**
     * Night here is a fixed slice of the day; Minecraft derives it from sky darkness, which rain
     * and thunder also raise.
     */
    public boolean m_46462_() {
        long timeOfDay = time % 24000L;
        return timeOfDay >= 13000L && timeOfDay < 23000L;
    }

    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        double best = distance < 0 ? Double.MAX_VALUE : distance;
        for (Entity entity : entities) {
            double d = entity.m_20182_().m_82546_(from.m_20182_()).length();
            if (entity instanceof Player player && entity != from && d < best) {
                nearest = player;
                best = d;
            }
        }
        return nearest;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(e -> type.isInstance(e) && !e.removed && e.m_20191_().intersects(box)).map(type::cast).toList(); }

    public void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            if (!(entity instanceof Player) && !entity.removed) entity.m_8119_();
        }
        entities.removeIf(entity -> {
            if (entity.removed && !f_46443_) Main.see("entity removed: " + entity.type);
            return entity.removed;
        });
    }
}
