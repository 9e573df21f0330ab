// Stand-in of Minecraft.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;
    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    public boolean m_60795_() { return block == Blocks.AIR; }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.collides ? VoxelShape.BLOCK : VoxelShape.EMPTY; }
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return block.solidRender; }
    public Block m_60734_() { return block; }

    /**
     * Accepts any property and value; Minecraft throws IllegalArgumentException for a property the
     * block lacks or a value it does not allow.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.soundType; }

    @Override
    public String toString() { return values.isEmpty() ? block.name : block.name + values; }
}
