// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CreeperModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart head;

    public CreeperModel(ModelPart root) {
        head = root.getChild("head");
    }

    /**
     * Turns only the head; the real creeper model also swings its four legs with the walk.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
    }
}
