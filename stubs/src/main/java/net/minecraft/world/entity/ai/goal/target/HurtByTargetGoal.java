// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Targets the living attacker that last hurt the mob. */
public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignore) {
        super(mob);
    }

    @Override
    public void tick() {
        super.tick();
        LivingEntity attacker = mob.getLastHurtByMob();
        if (attacker != null && mob.getLastHurtByMobTimestamp() != timestamp && canAttack(attacker)) {
            timestamp = mob.getLastHurtByMobTimestamp();
            setTarget(attacker);
        }
    }
}
