/*
 * Poses the digger's zombie-shaped model from its DiggerState, on top of the inherited zombie
 * pose. UNDERGROUND swaps in a fixed digging pose with one moving limb. EMERGING blends a shaking
 * pose back toward rest as emergence progress rises, and any other state keeps the inherited pose.
 */
package com.melvetra.client.model;

import com.melvetra.entity.custom.DiggerEntity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class DiggerModel extends ZombieModel<DiggerEntity> {

    public DiggerModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(DiggerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs first so the state-specific values below overwrite the inherited ones instead of
        // being overwritten by them.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        DiggerEntity.DiggerState state = entity.getDiggerState();

        switch (state) {
            case UNDERGROUND:
                setupDigAnim(ageInTicks);
                break;
            case EMERGING:
                setupEmergeAnim(entity, ageInTicks);
                break;
            default:
                break;
        }
    }

    private void setupDigAnim(float ageInTicks) {
        this.f_102810_.f_104203_ = 0.5f;
        this.f_102808_.f_104203_ = 0.6f;
        this.f_102812_.f_104203_ = -0.5f;
        this.f_102812_.f_104205_ = 0.2f;
        float digSwing = Mth.m_14031_(ageInTicks * 0.6f) * 1.3f;
        // digSwing is added to a base of -2.4, so this is the only part whose value changes with
        // ageInTicks in the dig pose.
        this.f_102811_.f_104203_ = -2.4f + digSwing;
        this.f_102811_.f_104204_ = 0.1f;
        this.f_102811_.f_104205_ = -0.1f;
        this.f_102813_.f_104203_ = -0.3f;
        this.f_102814_.f_104203_ = -0.3f;
    }

    private void setupEmergeAnim(DiggerEntity entity, float ageInTicks) {
        // Passes 0f, so the pose follows the tick-start progress rather than the
        // partialTick-interpolated value the renderer uses.
        float progress = entity.getEmergenceProgress(0f);
        float inverse = 1.0f - progress;
        // Scaled by inverse, so at progress 1 every shake term and every inverse-weighted angle
        // below drops to zero.
        float shakeAmount = Mth.m_14031_(ageInTicks * 3.0f) * 0.05f * inverse;

        this.f_102810_.f_104203_ = -0.3f * inverse + shakeAmount;
        this.f_102810_.f_104204_ = shakeAmount * 0.5f;

        // Worked: progress 0 gives -2.8, 0.5 gives -2.1 and 1 gives -1.4, so this value halves
        // over the emergence instead of reaching zero.
        float armReachUp = -2.8f * (1.0f - progress * 0.5f);
        this.f_102811_.f_104203_ = armReachUp;
        this.f_102812_.f_104203_ = armReachUp;

        this.f_102811_.f_104205_ = 0.4f * inverse + shakeAmount;
        this.f_102812_.f_104205_ = -0.4f * inverse - shakeAmount;

        this.f_102808_.f_104203_ = -0.8f * inverse;
        this.f_102808_.f_104204_ = shakeAmount * 2.0f;

        this.f_102813_.f_104203_ = 0.1f + shakeAmount * 0.3f;
        this.f_102814_.f_104203_ = 0.1f - shakeAmount * 0.3f;
    }
}
