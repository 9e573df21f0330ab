// Stand-in of Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** The world's owner, with cheats on. */
    public int permissionLevel = 4;
    public ServerPlayer(Level level) { super(level); }
}
