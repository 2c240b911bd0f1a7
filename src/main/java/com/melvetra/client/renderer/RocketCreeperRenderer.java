/*
 * Draws the rocket creeper with one CreeperModel on the plain MobRenderer base. Unlike the
 * zombie-based renderers it supplies no extra models, and it always uses one texture.
 */
package com.melvetra.client.renderer;

import com.melvetra.MelveTra;
import com.melvetra.entity.custom.RocketCreeperEntity;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RocketCreeperRenderer extends MobRenderer<RocketCreeperEntity, CreeperModel<RocketCreeperEntity>> {

    /**
     * Resolves under assets/melvetra/textures/entity.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(MelveTra.MOD_ID, "textures/entity/rocket_creeper.png");

    public RocketCreeperRenderer(EntityRendererProvider.Context context) {
        // The 0.5f argument is the shadow radius that MobRenderer takes.
        super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RocketCreeperEntity entity) {
        return TEXTURE;
    }
}
