// Stand-in of Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String name;
    public final SoundType soundType;
    public final boolean collides, solidRender;
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(String name, SoundType soundType, boolean collides, boolean solidRender) {
        this.name = name;
        this.soundType = soundType;
        this.collides = collides;
        this.solidRender = solidRender;
    }

    public BlockState m_49966_() { return defaultState; }
    /**
     * Every block has this here; in Minecraft only blocks implementing EntityBlock declare it.
     */
    public BlockEntity newBlockEntity(BlockPos pos) { return null; }

    @Override
    public String toString() { return name; }
}
