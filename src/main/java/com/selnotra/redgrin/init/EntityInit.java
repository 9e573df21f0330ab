/*
 * Sets up the "redgrin" entity type register and one "grin" entity in MobCategory.MONSTER, built
 * from the GrinEntity constructor. The builder supplier runs only when the deferred register
 * fires, not when this class loads.
 */
package com.selnotra.redgrin.init;

import com.selnotra.redgrin.entity.GrinEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "redgrin");

    /**
     * The "grin" passed to the builder's last call matches the registry key, so the type's id and
     * its built name agree.
     */
    public static final RegistryObject<EntityType<GrinEntity>> GRIN_ENTITY = ENTITY_TYPES.register("grin", 
        () -> EntityType.Builder.<GrinEntity>m_20704_(GrinEntity::new, MobCategory.MONSTER)
        .m_20699_(0.6F, 1.8F) 
        .m_20712_("grin")); 
}
