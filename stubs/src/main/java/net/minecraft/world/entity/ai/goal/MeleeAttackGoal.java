// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Walks toward the target (again when it is done out of reach or the target moved a block) and hits it in reach, once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private LivingEntity lastTarget;
    private BlockPos seen;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followWithoutSight) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public void tick() {
        LivingEntity target = mob.m_5448_();
        if (target != lastTarget) {
            if (target == null) {
                mob.m_21573_().m_26573_();
            }
            lastTarget = target;
            seen = null;
        }
        cooldown = Math.max(0, cooldown - 1);
        if (target == null || !target.m_6084_() || !mob.onGround()) {
            return;
        }
        BlockPos now = target.m_20183_();
        double reach = mob.m_20205_() * 2.0 * mob.m_20205_() * 2.0 + target.m_20205_();
        if ((mob.m_21573_().isDone() && mob.m_20280_(target) > reach) || (seen != null && !now.equals(seen))) {
            mob.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speed);
        }
        seen = now;
        if (cooldown == 0 && mob.m_20280_(target) <= reach) {
            cooldown = 20;
            target.m_6469_(new DamageSource("mob", mob, mob), (float) mob.getAttributeValue(Attributes.f_22281_));
        }
    }
}
