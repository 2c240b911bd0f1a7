/*
 * Draws the digger on the zombie renderer base with DiggerModel, changing only visibility and an
 * offset by DiggerState. While UNDERGROUND, m_5523_ fails and the digger is not drawn. While
 * EMERGING, m_7860_ returns a Vec3 that starts EMERGE_DROP_DISTANCE below and eases up to zero,
 * with a shake that fades out. Other states use the inherited behaviour.
 */
package com.melvetra.client.renderer;

import com.melvetra.MelveTra;
import com.melvetra.client.model.DiggerModel;
import com.melvetra.entity.custom.DiggerEntity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DiggerRenderer extends AbstractZombieRenderer<DiggerEntity, DiggerModel> {

    /**
     * The texture file is named tunneler, not digger, and must exist under
     * assets/melvetra/textures/entity.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(MelveTra.MOD_ID, "textures/entity/tunneler.png");

    /**
     * Depth of the offset at progress 0; the offset reaches 0 at progress 1.
     */
    private static final float EMERGE_DROP_DISTANCE = 1.2f;

    public DiggerRenderer(EntityRendererProvider.Context context) {
        super(context,
                new DiggerModel(context.m_174023_(ModelLayers.f_171223_)),
                new DiggerModel(context.m_174023_(ModelLayers.f_171226_)),
                new DiggerModel(context.m_174023_(ModelLayers.f_171227_)));
    }

    @Override
    public boolean m_5523_(DiggerEntity entity, Frustum frustum, double camX, double camY, double camZ) {
        // Hidden entirely while burrowed
        if (entity.getDiggerState() == DiggerEntity.DiggerState.UNDERGROUND) {
            return false;
        }
        return super.m_5523_(entity, frustum, camX, camY, camZ);
    }

    @Override
    public Vec3 m_7860_(DiggerEntity entity, float partialTick) {
        if (entity.getDiggerState() == DiggerEntity.DiggerState.EMERGING) {
            // Takes partialTick, unlike the model's 0f, so the offset is interpolated between
            // ticks.
            float progress = entity.getEmergenceProgress(partialTick);

            // Ease-out so the rise slows near the surface
            float eased = 1.0f - (1.0f - progress) * (1.0f - progress);

            // Worked: progress 0.5 gives eased 0.75 and yOffset -1.2 × 0.25 = -0.3; progress 0
            // gives -1.2.
            float yOffset = -EMERGE_DROP_DISTANCE * (1.0f - eased);

            float shake = 0.0f;
            if (progress < 0.7f) {
                // Intensity is 0.04 at progress 0, 0.02 at 0.35 and 0 at 0.7, so the shake has
                // already died out when this branch stops applying.
                float shakeIntensity = (1.0f - progress / 0.7f) * 0.04f;
                shake = Mth.m_14031_((entity.f_19797_ + partialTick) * 3.0f) * shakeIntensity;
            }

            return new Vec3(shake, yOffset, shake * 0.6f);
        }
        return super.m_7860_(entity, partialTick);
    }

    @Override
    public ResourceLocation m_5478_(DiggerEntity entity) {
        return TEXTURE;
    }
}
