// Stand-in of Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;

public class Blocks {
    public static final Block AIR = new Block("air", SoundType.EMPTY, false, false);
    public static final Block STONE = new Block("stone", SoundType.STONE, true, true);
    public static final Block WATER = new Block("water", SoundType.EMPTY, false, false);
    public static final Block OAK_DOOR = new DoorBlock("oak_door");
    public static final Block OAK_TRAPDOOR = new TrapDoorBlock("oak_trapdoor");
    /**
     * A plain block here; Minecraft's is a standing sign block whose states carry a rotation.
     */
    public static final Block f_50095_ = new Block("oak_sign", SoundType.WOOD, false, false) {
        @Override
        public BlockEntity newBlockEntity(BlockPos pos) { return new SignBlockEntity(pos); }
    };
}
