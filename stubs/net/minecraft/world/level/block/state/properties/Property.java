// Stand-in of Minecraft.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
    @Override
    public String toString() { return name; }
}
