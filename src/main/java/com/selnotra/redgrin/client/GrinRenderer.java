/*
 * Draws the Grin mob on the client as a humanoid model with one fixed texture, and registers that
 * renderer for the mod's Grin entity type when Forge raises the renderer-registration event on the
 * mod bus. The annotation limits the subscription to the client, so a dedicated server never loads
 * this class.
 */
package com.selnotra.redgrin.client;

import com.selnotra.redgrin.TheRedGrinMod;
import com.selnotra.redgrin.entity.GrinEntity;
import com.selnotra.redgrin.init.EntityInit;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheRedGrinMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class GrinRenderer extends HumanoidMobRenderer<GrinEntity, HumanoidModel<GrinEntity>> {
    /**
     * Resolves under the redgrin namespace to textures/entity/grin.png, and every Grin shares it
     * whatever its state.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("redgrin:textures/entity/grin.png");
    public GrinRenderer(EntityRendererProvider.Context context) {
        // The 0.5F argument is the shadow radius passed to the humanoid mob renderer.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171223_)), 0.5F);
    }
    @Override
    public ResourceLocation m_5478_(GrinEntity entity) {
        return TEXTURE;
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // GrinRenderer::new fits the provider shape, so Forge builds one renderer per context it
        // supplies.
        event.registerEntityRenderer(EntityInit.GRIN_ENTITY.get(), GrinRenderer::new);
    }
}
