// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory m_150109_() { return inventory; }

    /**
     * Eye height is fixed at the standing 1.62; Minecraft lowers it when crouching or swimming.
     */
    @Override
    public double m_20188_() { return y + 1.62; }
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { Main.sound(sound, x, y, z); }
    public void m_5661_(Component message, boolean actionBar) { Main.see((actionBar ? "action bar: " : "chat: ") + message); }

    @Override
    public void m_213846_(Component message) { m_5661_(message, false); }
}
