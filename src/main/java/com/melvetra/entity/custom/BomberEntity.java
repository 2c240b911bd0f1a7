/*
 * A zombie subclass that flees from primed TNT and, when its distance to its target stops
 * changing, spawns its own primed TNT beside a block lying toward that target. The overridden
 * update method drives everything: it counts down the cooldown, looks for nearby TNT through
 * findNearestTnt and hands off to retreatFromTnt, otherwise tracks how long the distance has
 * stayed flat. Once stuck long enough it chains findWallTowardsTarget, findPlacePosNearWall and
 * tryPlaceTntAtWall. The cooldown, stuck counter, last distance and chosen position are fields
 * shared across these calls, so their values carry from one update to the next.
 */
package com.melvetra.entity.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class BomberEntity extends Zombie {
    /**
     * Counts down by one per update and must reach zero before another placement; one placement
     * sets it to 300 + 80 = 380.
     */
    private int tntCooldown = 0;
    private boolean isPlacingTnt = false;
    /**
     * Written just before tryPlaceTntAtWall runs, which reads it instead of taking the position as
     * an argument.
     */
    private BlockPos targetWallPos = null;
    /**
     * Consecutive updates in which the distance to the target changed by less than 0.05.
     */
    private int stuckTime = 0;
    /**
     * Starts at 0 and is only refreshed while a target exists and the cooldown is spent.
     */
    private double lastDistanceToTarget = 0;

    // TNT fuse time in ticks (80 ticks = 4 seconds)
    private static final int TNT_FUSE = 80;
    /**
     * Added to the fuse length, so the waiting period also covers the time the placed TNT is still
     * burning.
     */
    private static final int TNT_COOLDOWN = 300;
    private static final double TNT_DETECTION_RANGE = 12.0;
    /**
     * Radius of the ring of escape points that retreatFromTnt tries.
     */
    private static final double SAFE_DISTANCE = 10.0;

    public BomberEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        this.m_21441_(BlockPathTypes.DANGER_OTHER, 0.0f);
    }

    public static AttributeSupplier.Builder m_34328_() {
        // Starts from the Zombie attribute set and overrides four of its values.
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22277_, 35.0)
                .m_22268_(Attributes.f_22279_, 0.28)
                .m_22268_(Attributes.f_22276_, 25.0)
                .m_22268_(Attributes.f_22281_, 3.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        super.m_213945_(random, difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_41996_));
    }

    @Override
    public void m_8107_() {
        // The parent update runs first, and then the TNT logic that follows.
        super.m_8107_();

        if (tntCooldown > 0) {
            tntCooldown--;
        }

        // PRIORITY: Check for TNT first - RUN FROM IT!
        PrimedTnt nearestTnt = findNearestTnt();
        if (nearestTnt != null) {
            // Run away from TNT at full speed
            retreatFromTnt(nearestTnt);
            // Returning here skips the targeting branch, so stuckTime is neither raised nor reset
            // while fleeing.
            return;
        }

        LivingEntity target = this.m_5448_();

        // If we have a target and can place TNT
        if (target != null && tntCooldown <= 0) {
            double currentDistance = this.m_20270_(target);

            // Only consider TNT when at medium distance (not too close, not too far)
            if (currentDistance > 3.0 && currentDistance < 20.0) {
                // A change of less than 0.05 blocks between ticks counts as not getting closer.
                if (Math.abs(currentDistance - lastDistanceToTarget) < 0.05) {
                    stuckTime++;
                } else {
                    stuckTime = 0;
                }

                // Needs 41 flat updates in a row. If no spot is found the counter stays above 40,
                // so the search repeats on every later update until the distance changes.
                if (stuckTime > 40) { // Stuck for 2 seconds
                    BlockPos wallPos = findWallTowardsTarget(target);
                    if (wallPos != null) {
                        targetWallPos = wallPos;
                        tryPlaceTntAtWall(target);
                        stuckTime = 0;
                    }
                }
            } else {
                stuckTime = 0;
            }

            // Stored even outside the 3–20 band so the next comparison uses a fresh value.
            lastDistanceToTarget = currentDistance;
        } else {
            // Without a target, or during cooldown, lastDistanceToTarget is left as it was, so the
            // first comparison afterwards may be against an old value.
            stuckTime = 0;
        }
    }

    private PrimedTnt findNearestTnt() {
        PrimedTnt nearest = null;
        // The limit starts at 12 squared, 144; a TNT is kept only if its m_20280_ value is below
        // that and below every earlier one. Returns null when none qualifies.
        double nearestDist = TNT_DETECTION_RANGE * TNT_DETECTION_RANGE;

        // The query box is grown by 12 on each side, so its corners reach beyond 12; the threshold
        // above filters those out.
        List<PrimedTnt> tnts = this.m_9236_().m_45976_(
                PrimedTnt.class,
                this.m_20191_().m_82400_(TNT_DETECTION_RANGE)
        );

        for (PrimedTnt tnt : tnts) {
            double dist = this.m_20280_(tnt);
            if (dist < nearestDist) {
                nearestDist = dist;
                nearest = tnt;
            }
        }

        return nearest;
    }

    private void retreatFromTnt(PrimedTnt tnt) {
        Vec3 awayDir = this.m_20182_().m_82546_(tnt.m_20182_()).m_82541_();

        if (awayDir.m_82556_() < 0.01) {
            // TNT is right on me, pick random direction
            awayDir = new Vec3(this.f_19796_.m_188500_() - 0.5, 0, this.f_19796_.m_188500_() - 0.5).m_82541_();
        }

        // Try to path to a safe distance point
        BlockPos bestPos = null;
        // A candidate must score above -1 to be kept.
        double bestScore = -1;

        // Check multiple directions
        for (int i = 0; i < 12; i++) {
            // Steps of π/6 give 12 points 30 degrees apart around the mob; i = 3 gives angle π/2,
            // so dx is about 0 and dz is 10.
            double angle = i * Math.PI / 6;
            double dx = Math.cos(angle) * SAFE_DISTANCE;
            double dz = Math.sin(angle) * SAFE_DISTANCE;

            BlockPos checkPos = BlockPos.m_274561_(
                    this.m_20185_() + dx,
                    this.m_20186_(),
                    this.m_20189_() + dz
            );

            // Check if path exists there
            Path path = this.m_21573_().m_7864_(checkPos, 0);
            // Only points with a non-null path of more than zero nodes are scored.
            if (path != null && path.m_77398_() > 0) {
                // Score based on distance from TNT
                double distToTnt = tnt.m_20275_(checkPos.m_123341_() + 0.5, checkPos.m_123342_(), checkPos.m_123343_() + 0.5);
                double distToMe = this.m_20275_(checkPos.m_123341_() + 0.5, checkPos.m_123342_(), checkPos.m_123343_() + 0.5);
                // Every candidate lies about the same horizontal distance away, so the distToMe
                // term varies little and the ranking mostly follows distance from the TNT.
                double score = distToTnt - distToMe * 0.5; // Prefer far from TNT, but not too far from me

                if (score > bestScore) {
                    bestScore = score;
                    bestPos = checkPos;
                }
            }
        }

        // If no point had a usable path, no movement order is issued on this update.
        if (bestPos != null) {
            this.m_21573_().m_26519_(
                    bestPos.m_123341_() + 0.5,
                    bestPos.m_123342_(),
                    bestPos.m_123343_() + 0.5,
                    1.4D // Run fast!
            );
        }
    }

    private BlockPos findWallTowardsTarget(LivingEntity target) {
        // A unit vector from this mob toward the target, sampled at 2 to 6 blocks along it.
        Vec3 direction = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos feetPos = new BlockPos.MutableBlockPos();

        // Extremely short search range - prefer immediate walls
        for (int i = 2; i <= 6; i++) {
            // Offsets are rounded to whole blocks: for direction (0.6, 0, 0.8) at i = 5 this gives
            // +3 on x and +4 on z.
            int checkX = this.m_20183_().m_123341_() + (int)Math.round(direction.f_82479_ * i);
            int checkZ = this.m_20183_().m_123343_() + (int)Math.round(direction.f_82481_ * i);
            int baseY = this.m_20183_().m_123342_();

            // Scans from one block below this mob's block to three above at each step.
            for (int yOffset = -1; yOffset <= 3; yOffset++) {
                int checkY = baseY + yOffset;
                mutablePos.m_122178_(checkX, checkY, checkZ);
                feetPos.m_122178_(checkX, checkY - 1, checkZ);

                // The first block that passes m_60804_ is taken as the wall; steps are tried
                // nearest first, so the closest qualifying spot wins.
                if (this.m_9236_().m_8055_(mutablePos).m_60804_(this.m_9236_(), mutablePos)) {
                    BlockPos wallTop = findPlacePosNearWall(mutablePos);
                    if (wallTop != null) {
                        double distToSelf = this.m_20275_(wallTop.m_123341_() + 0.5, wallTop.m_123342_(), wallTop.m_123343_() + 0.5);

                        // Make sure the spot is close to this mob (within 3 blocks)
                        if (distToSelf < 9.0) {
                            // No line of sight check - just place it if we're close enough
                            return wallTop;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * The wall position itself is used when the block below passes m_60804_ and the position
     * passes m_60795_; otherwise the first of the four horizontal neighbours meeting the same two
     * tests is returned, or null if none does.
     */
    private BlockPos findPlacePosNearWall(BlockPos wallPos) {
        BlockPos belowWall = wallPos.m_7495_();
        if (this.m_9236_().m_8055_(belowWall).m_60804_(this.m_9236_(), belowWall)) {
            if (this.m_9236_().m_8055_(wallPos).m_60795_()) {
                return wallPos;
            }
        }

        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos adjacentPos = wallPos.m_121945_(dir);
            BlockPos belowAdjacent = adjacentPos.m_7495_();
            if (this.m_9236_().m_8055_(belowAdjacent).m_60804_(this.m_9236_(), belowAdjacent)) {
                if (this.m_9236_().m_8055_(adjacentPos).m_60795_()) {
                    return adjacentPos;
                }
            }
        }

        return null;
    }

    private void tryPlaceTntAtWall(LivingEntity target) {
        // Nothing happens without a chosen position.
        if (targetWallPos == null) return;

        // Stop moving
        this.m_21573_().m_26573_();

        // Place TNT
        if (!this.m_9236_().f_46443_) {
            // Centred on the block in x and z by the 0.5 offsets, with this mob passed as the last
            // constructor argument.
            PrimedTnt tnt = new PrimedTnt(
                    this.m_9236_(),
                    targetWallPos.m_123341_() + 0.5,
                    targetWallPos.m_123342_(),
                    targetWallPos.m_123343_() + 0.5,
                    this
            );
            // 80 ticks, as noted at the constant, rather than a default fuse.
            tnt.m_32085_(TNT_FUSE);
            this.m_9236_().m_7967_(tnt);

            this.m_5496_(SoundEvents.f_12512_, 1.0F, 1.0F);

            // Set cooldown AFTER placing TNT
            tntCooldown = TNT_COOLDOWN + TNT_FUSE;
        }
    }

    public boolean isPlacingTnt() {
        return isPlacingTnt;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12608_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    @Override
    protected SoundEvent m_7660_() {
        return SoundEvents.f_12614_;
    }
}
