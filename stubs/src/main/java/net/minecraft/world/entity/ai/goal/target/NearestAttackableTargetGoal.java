// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Takes the nearest live target of its class (a player in survival) within FOLLOW_RANGE. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob);
        this.targetType = targetType;
    }

    @Override
    public void tick() {
        super.tick();
        if (mob.m_5448_() == null) {
            mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(256)).stream()
                    .filter(this::canAttack)
                    .min(Comparator.comparingDouble(mob::m_20280_))
                    .ifPresent(this::setTarget);
        }
    }
}
