// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Drops a target that this goal set once it dies, turns creative or spectator, or is beyond FOLLOW_RANGE. */
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    private LivingEntity setByMe;

    protected TargetGoal(Mob mob) {
        this.mob = mob;
    }

    protected boolean canAttack(LivingEntity target) {
        return target.m_6084_() && !(target instanceof Player p && (p.m_7500_() || p.m_5833_()))
                && mob.m_20270_(target) <= mob.getAttributeValue(Attributes.f_22277_);
    }

    protected void setTarget(LivingEntity target) {
        mob.m_6710_(target);
        setByMe = target;
    }

    @Override
    public void tick() {
        if (setByMe != null && mob.m_5448_() == setByMe && !canAttack(setByMe)) {
            mob.m_6710_(null);
        }
        if (mob.m_5448_() != setByMe) {
            setByMe = null;
        }
    }
}
