package com.selnotra.redgrin.client;

import com.selnotra.redgrin.entity.GrinEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Uses the stock humanoid model and skeleton so Grin animates like a biped; only the texture
 * differs.
 */
public class GrinRenderer extends HumanoidMobRenderer<GrinEntity, HumanoidModel<GrinEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("redgrin:textures/entity/grin.png");
    public GrinRenderer(EntityRendererProvider.Context context) {
        // The 0.5F is the shadow radius under the entity.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
    }
    @Override
    public ResourceLocation m_5478_(GrinEntity entity) {
        return TEXTURE;
    }
}
