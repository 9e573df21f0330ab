// Stand-in of Minecraft.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    public CommandSourceStack(Entity entity) { this.entity = entity; }
    /**
     * Only a ServerPlayer entity has a level here, where Minecraft keeps the level on the stack
     * itself.
     */
    public boolean m_6761_(int level) { return entity instanceof ServerPlayer player && player.permissionLevel >= level; }
    public void m_243053_(Component message) { entity.m_213846_(message); }
}
