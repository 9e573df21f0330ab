// Stand-in of Minecraft.
package net.minecraft.world.level.block;

public class TrapDoorBlock extends Block {
    public TrapDoorBlock(String name) { super(name, SoundType.WOOD, true, false); }
}
