// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

/** Walks straight toward the point at MOVEMENT_SPEED times the speed, while on the ground, until within half a block. */
public class PathNavigation {
    private final Mob mob;
    private final Level level;
    private Vec3 destination, lastLogged;
    private double speed;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /**
     * Always true, unlike the game, which returns false when no path to the point is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        Vec3 target = new Vec3(x, y, z);
        if (lastLogged == null || lastLogged.m_82546_(target).m_82556_() > 1.0E-4) {
            level.log("path " + mob + " to " + target + " speed " + speed);
        }
        this.lastLogged = target;
        this.destination = target;
        this.speed = speed;
        return true;
    }

    public void m_26573_() {
        destination = null;
    }

    public boolean isDone() {
        return destination == null;
    }

    /** A node a block along the straight line, or null where a solid block stands at feet or head height. */
    public Path m_7864_(BlockPos pos, int accuracy) {
        Vec3 from = mob.m_20182_();
        Vec3 to = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        int nodes = (int) Math.ceil(Math.sqrt(to.m_82546_(from).m_82556_()));
        for (int i = 1; i <= nodes; i++) {
            Vec3 at = from.m_82520_((to.f_82479_ - from.f_82479_) * i / nodes, (to.f_82480_ - from.f_82480_) * i / nodes, (to.f_82481_ - from.f_82481_) * i / nodes);
            BlockPos feet = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (level.m_8055_(feet).blocksMotion() || level.m_8055_(new BlockPos(feet.m_123341_(), feet.m_123342_() + 1, feet.m_123343_())).blocksMotion()) {
                return null;
            }
        }
        return new Path(Math.max(1, nodes));
    }

    public void tick() {
        if (destination == null || !mob.onGround()) {
            return;
        }
        Vec3 to = destination.m_82546_(mob.m_20182_());
        double dist = to.m_165924_();
        if (dist < 0.5) {
            destination = null;
            return;
        }
        double step = Math.min(dist, speed * mob.getAttributeValue(Attributes.f_22279_));
        mob.m_20334_(to.f_82479_ / dist * step, mob.m_20184_().f_82480_, to.f_82481_ / dist * step);
        mob.m_146922_((float) Math.toDegrees(Math.atan2(-to.f_82479_, to.f_82481_)));
    }
}
