/*
 * Draws the bomber through AbstractZombieRenderer, supplying three ZombieModel instances baked
 * from ModelLayers entries and one fixed texture.
 */
package com.melvetra.client.renderer;

import com.melvetra.MelveTra;
import com.melvetra.entity.custom.BomberEntity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only, so the class is absent on dedicated servers and only client setup code may refer to
 * it.
 */
@OnlyIn(Dist.CLIENT)
public class BomberRenderer extends AbstractZombieRenderer<BomberEntity, ZombieModel<BomberEntity>> {

    /**
     * Resolves to assets/melvetra/textures/entity/bomber.png and is returned for every bomber,
     * whatever its state.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(MelveTra.MOD_ID, "textures/entity/bomber.png");

    public BomberRenderer(EntityRendererProvider.Context context) {
        super(context,
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171223_)),
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171226_)),
                new ZombieModel<>(context.m_174023_(ModelLayers.f_171227_)));
    }

    @Override
    public ResourceLocation m_5478_(BomberEntity entity) {
        return TEXTURE;
    }
}
