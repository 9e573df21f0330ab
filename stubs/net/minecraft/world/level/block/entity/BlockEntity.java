// Stand-in of Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class BlockEntity {
    protected final BlockPos pos;
    public BlockEntity(BlockPos pos) { this.pos = pos; }

    /** Marks the block entity to be saved; nothing is saved in this stand-in. */
    public void m_6596_() { }
}
