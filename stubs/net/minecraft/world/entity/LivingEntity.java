// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.main.Main;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health;
    private final Set<MobEffect> effects = new HashSet<>();

    /** As in the game, a living entity cannot be made before its type's attributes are registered. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier attributes = DefaultAttributes.get(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for entity type " + type);
        health = (float) attributes.value(Attributes.f_22276_);
    }

    public void addEffect(MobEffect effect) { effects.add(effect); }
    public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }

    public boolean m_21195_(MobEffect effect) {
        boolean had = effects.remove(effect);
        if (had) Main.see("effect removed: " + effect.name());
        return had;
    }

    /** A dead player stays in the world; any other living entity is removed. */
    @Override
    public void m_6074_() {
        health = 0;
        Main.see(type + " died");
        if (!(this instanceof Player)) m_146870_();
    }
}
