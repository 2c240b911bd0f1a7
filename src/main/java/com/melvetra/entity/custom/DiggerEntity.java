/*
 * Runs a zombie-derived mob through a three-state cycle: it travels buried toward its target,
 * rises out of the ground over a fixed count, fights on the surface, then sinks again. The state
 * id and the emergence count live in synced entity data, so the particle code and
 * getEmergenceProgress read the same values that the server-side tick methods write. m_8107_
 * dispatches each call to tickUnderground, tickEmerging or tickSurface. Those call startEmerging
 * and startBurrowing, which move the mob and switch state through setDiggerState, so
 * applyStateProperties always follows a change. The counters noTargetTime and reburrowCooldown
 * carry over between states.
 */
package com.melvetra.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class DiggerEntity extends Zombie {

    /**
     * Ids are what is stored in DATA_STATE and in the saved tag; fromId maps any id with no
     * matching constant, for example 7, back to UNDERGROUND.
     */
    public enum DiggerState {
        UNDERGROUND(0),
        EMERGING(1),
        SURFACE(2);

        private final int id;

        DiggerState(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static DiggerState fromId(int id) {
            for (DiggerState state : values()) {
                if (state.id == id) {
                    return state;
                }
            }
            return UNDERGROUND;
        }
    }

    /**
     * DATA_STATE holds a DiggerState id, and DATA_EMERGE_TICK mirrors the server-side emergeTick
     * so progress and particle density can be read from the synced data alone.
     */
    private static final EntityDataAccessor<Integer> DATA_STATE =
            SynchedEntityData.m_135353_(DiggerEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_EMERGE_TICK =
            SynchedEntityData.m_135353_(DiggerEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Counts below are in calls of the tick methods; distances and speeds are in blocks and blocks
     * per call.
     */
    private static final int EMERGE_DURATION = 30;
    private static final double DIG_DEPTH = 4.0D;
    private static final double VERTICAL_TRIGGER = 0.5D;
    private static final double HORIZONTAL_REACH = 1.0D;
    private static final double BURROW_SPEED = 0.25D;
    private static final double ASCEND_SPEED = 0.15D;
    private static final int REBURROW_COOLDOWN = 200;
    private static final int NO_TARGET_SURFACE_TIME = 100;
    private static final double REBURROW_DISTANCE = 16.0D;
    private static final int SURFACE_DURATION = 300;

    /**
     * emergeTick and surfaceTick are reset by applyStateProperties on entering EMERGING or
     * SURFACE; noTargetTime is shared by tickUnderground and tickSurface.
     */
    private int emergeTick = 0;
    private int surfaceTick = 0;
    private int reburrowCooldown = 0;
    private int noTargetTime = 0;

    public DiggerEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 8;
        this.m_21441_(BlockPathTypes.DANGER_OTHER, 0.0F);
    }

    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22284_, 4.0D);
    }

    /**
     * super must run first so the inherited values are registered before the two added here, which
     * start as the UNDERGROUND id and 0.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_STATE, DiggerState.UNDERGROUND.getId());
        this.f_19804_.m_135372_(DATA_EMERGE_TICK, 0);
    }

    /**
     * noTargetTime is not written, so after a load it starts again from 0.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("DiggerState", getDiggerState().getId());
        tag.m_128405_("EmergeTick", this.emergeTick);
        tag.m_128405_("SurfaceTick", this.surfaceTick);
        tag.m_128405_("ReburrowCooldown", this.reburrowCooldown);
    }

    /**
     * Because applyStateProperties runs after the counters are read, a digger loaded while
     * EMERGING restarts emergeTick at 0, and one loaded on SURFACE also restarts surfaceTick, so
     * only reburrowCooldown fully survives a reload.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        DiggerState state = DiggerState.fromId(tag.m_128451_("DiggerState"));
        this.f_19804_.m_135381_(DATA_STATE, state.getId());
        this.emergeTick = tag.m_128451_("EmergeTick");
        this.surfaceTick = tag.m_128451_("SurfaceTick");
        this.reburrowCooldown = tag.m_128451_("ReburrowCooldown");
        applyStateProperties(state);
    }

    public DiggerState getDiggerState() {
        return DiggerState.fromId(this.f_19804_.m_135370_(DATA_STATE));
    }

    /**
     * Every state change in this class except loading goes through here, which keeps the synced id
     * and the per-state flags in step.
     */
    private void setDiggerState(DiggerState state) {
        this.f_19804_.m_135381_(DATA_STATE, state.getId());
        applyStateProperties(state);
    }

    /**
     * UNDERGROUND and EMERGING both set m_20242_(true) and f_19794_ and zero the motion, while
     * SURFACE reverses both flags; EMERGING leaves m_21553_ as it was.
     */
    private void applyStateProperties(DiggerState state) {
        switch (state) {
            case UNDERGROUND -> {
                this.m_20242_(true);
                this.f_19794_ = true;
                this.m_21553_(false);
                this.m_20256_(Vec3.f_82478_);
            }
            case EMERGING -> {
                this.emergeTick = 0;
                this.f_19804_.m_135381_(DATA_EMERGE_TICK, 0);
                this.m_20242_(true);
                this.f_19794_ = true;
                this.m_20256_(Vec3.f_82478_);
            }
            case SURFACE -> {
                this.m_20242_(false);
                this.f_19794_ = false;
                this.m_21553_(true);
                this.emergeTick = 0;
                this.surfaceTick = 0;
                this.f_19804_.m_135381_(DATA_EMERGE_TICK, 0);
            }
        }
    }

    /**
     * Example: synced tick 15 with partialTick 0.5 gives 15.5 / 30 ≈ 0.517; outside EMERGING the
     * result is a fixed 1.0.
     */
    public float getEmergenceProgress(float partialTick) {
        if (getDiggerState() != DiggerState.EMERGING) {
            return 1.0F;
        }
        int tick = this.f_19804_.m_135370_(DATA_EMERGE_TICK);
        float lerp = tick + partialTick;
        return Mth.m_14036_(lerp / EMERGE_DURATION, 0.0F, 1.0F);
    }

    public boolean isUnderground() {
        return getDiggerState() == DiggerState.UNDERGROUND;
    }

    public boolean isEmerging() {
        return getDiggerState() == DiggerState.EMERGING;
    }

    public boolean isOnSurface() {
        return getDiggerState() == DiggerState.SURFACE;
    }

    /**
     * Action goals go on f_21345_ and targeting goals on f_21346_, each with its priority number.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The item is placed after super so it replaces whatever super put in the main hand.
     */
    @Override
    protected void m_213945_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        super.m_213945_(randomSource, difficultyInstance);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42385_));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // When f_46443_ is set only particles are spawned and the method returns, so counters and
        // state change only in the other branch.
        if (this.m_9236_().f_46443_) {
            DiggerState state = getDiggerState();
            if (state == DiggerState.UNDERGROUND) {
                spawnDigParticlesClient();
            } else if (state == DiggerState.EMERGING) {
                spawnEmergenceParticlesClient();
            }
            return;
        }

        // The cooldown counts down in every state, so the 200 set on surfacing is already running
        // down while tickSurface waits.
        if (this.reburrowCooldown > 0) {
            this.reburrowCooldown--;
        }

        switch (getDiggerState()) {
            case UNDERGROUND -> tickUnderground();
            case EMERGING -> tickEmerging();
            case SURFACE -> tickSurface();
        }
    }

    /**
     * With no live target the digger counts idle calls and surfaces after the count passes the
     * limit; with a target it either steers horizontally or, once within reach, rises or sinks to
     * the target's height.
     */
    private void tickUnderground() {
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_()) {
            this.noTargetTime++;
            // Strictly greater, so it takes 101 ticks without a live target. noTargetTime is
            // shared with tickSurface and reset when a target is present or an idle digger burrows.
            if (this.noTargetTime > NO_TARGET_SURFACE_TIME) {
                startEmerging();
            }
            return;
        }

        this.noTargetTime = 0;
        double dx = target.m_20185_() - this.m_20185_();
        double dz = target.m_20189_() - this.m_20189_();
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);

        int blockX = Mth.m_14107_(this.m_20185_());
        int blockZ = Mth.m_14107_(this.m_20189_());
        int surfaceY = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, blockX, blockZ);
        // Cruising height is four blocks below the heightmap surface but never below m_141937_() +
        // 2; example: surface 64 gives 60, while a bottom of -64 and surface of -61 give max(-65,
        // -62) = -62.
        double undergroundY = Math.max(surfaceY - DIG_DEPTH, this.m_9236_().m_141937_() + 2);

        // Example: dx 3, dz 4 gives distance 5, direction (0.6, 0.8) and horizontal speed (0.15,
        // 0.2); being 2 above cruising height gives dy -2, so -0.3 is limited to -0.25.
        if (horizontalDist > HORIZONTAL_REACH) {
            double dirX = dx / horizontalDist;
            double dirZ = dz / horizontalDist;
            double speedX = dirX * BURROW_SPEED;
            double speedZ = dirZ * BURROW_SPEED;
            double dy = undergroundY - this.m_20186_();
            double speedY = Mth.m_14008_(dy * ASCEND_SPEED, -BURROW_SPEED, BURROW_SPEED);

            Vec3 movement = new Vec3(speedX, speedY, speedZ);
            movement = adjustForObstacles(movement, dirX, dirZ);
            this.m_20256_(movement);

            // Yaw is taken from the movement after obstacle adjustment, so a sidestep turns the
            // body too; movement (0.15, y, 0.2) gives atan2(-0.15, 0.2) ≈ -36.9 degrees.
            float yaw = (float) Math.toDegrees(Math.atan2(-movement.f_82479_, movement.f_82481_));
            this.m_146922_(yaw);
            this.m_5618_(yaw);
        } else {
            // Inside the 1-block horizontal reach it emerges only within 0.5 blocks of the
            // target's height; otherwise it moves straight up or down at 0.15 per call.
            double verticalDist = Math.abs(target.m_20186_() - this.m_20186_());
            if (verticalDist <= VERTICAL_TRIGGER) {
                startEmerging();
                return;
            }
            double dy = target.m_20186_() - this.m_20186_();
            double speedY = Math.signum(dy) * ASCEND_SPEED;
            this.m_20334_(0.0D, speedY, 0.0D);
        }
    }

    /**
     * The block probed is three blocks ahead along the unit direction at the digger's own height,
     * not at the cruising height the movement aims for.
     */
    private Vec3 adjustForObstacles(Vec3 movement, double dirX, double dirZ) {
        BlockPos ahead = BlockPos.m_274561_(this.m_20185_() + dirX * 3.0D, this.m_20186_(), this.m_20189_() + dirZ * 3.0D);
        BlockState state = this.m_9236_().m_8055_(ahead);
        boolean dangerous = state.m_60713_(Blocks.f_49991_)
                || state.m_60713_(Blocks.f_49990_)
                || state.m_60713_(Blocks.f_50083_)
                || state.m_60713_(Blocks.f_50084_)
                || state.m_60713_(Blocks.f_50450_)
                || state.m_60713_(Blocks.f_50752_);
        // A hazard ahead returns at once, so the bottom-of-world lift below is skipped on that
        // call; example: (0.15, y, 0.2) becomes (-0.2, y, 0.15).
        if (dangerous) {
            // Turn the horizontal direction by 90 degrees to steer around the hazard
            return new Vec3(-movement.f_82481_, movement.f_82480_, movement.f_82479_);
        }
        // Near the bottom of the world, always push upwards
        if (this.m_20186_() < this.m_9236_().m_141937_() + 3) {
            // Taking the absolute value and adding 0.05 makes the vertical part positive, for
            // example -0.25 becomes 0.3.
            movement = new Vec3(movement.f_82479_, Math.abs(movement.f_82480_) + 0.05D, movement.f_82481_);
        }
        return movement;
    }

    /**
     * Particles appear at the heightmap surface above the digger, not at its buried position,
     * within 0.9 blocks on each horizontal axis.
     */
    private void spawnDigParticlesClient() {
        int blockX = Mth.m_14107_(this.m_20185_());
        int blockZ = Mth.m_14107_(this.m_20189_());
        int surfaceY = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, blockX, blockZ);

        BlockState dirtState = Blocks.f_50493_.m_49966_();
        BlockState coarseDirtState = Blocks.f_50546_.m_49966_();
        // Each of the 5 passes spawns one block particle, picking between the two block states at
        // random, and one plain particle slightly higher.
        for (int i = 0; i < 5; i++) {
            double offsetX = (this.f_19796_.m_188500_() - 0.5D) * 1.8D;
            double offsetZ = (this.f_19796_.m_188500_() - 0.5D) * 1.8D;
            this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_,
                            this.f_19796_.m_188499_() ? dirtState : coarseDirtState),
                    this.m_20185_() + offsetX, surfaceY + 0.05D, this.m_20189_() + offsetZ,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.08D,
                    0.12D + this.f_19796_.m_188500_() * 0.08D,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.08D);
            this.m_9236_().m_7106_(ParticleTypes.f_123762_,
                    this.m_20185_() + offsetX, surfaceY + 0.15D, this.m_20189_() + offsetZ,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.04D,
                    0.04D,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.04D);
        }
    }

    /**
     * Reached from tickUnderground when near the target or idle too long, and from m_6469_ when
     * hurt underground; the digger is placed at the heightmap top of its current column.
     */
    private void startEmerging() {
        int blockX = Mth.m_14107_(this.m_20185_());
        int blockZ = Mth.m_14107_(this.m_20189_());
        int surfaceY = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, blockX, blockZ);
        this.m_6034_(this.m_20185_(), surfaceY, this.m_20189_());
        setDiggerState(DiggerState.EMERGING);
        this.m_20256_(Vec3.f_82478_);

        this.m_5496_(SoundEvents.f_12601_, 1.2F, 0.6F);
        this.m_5496_(SoundEvents.f_11993_, 1.0F, 0.7F);
    }

    /**
     * emergeTick is pushed into synced data on each call so progress and particle count follow it;
     * the sound plays on ticks 6, 12, 18, 24 and 30, five times in all.
     */
    private void tickEmerging() {
        this.emergeTick++;
        this.f_19804_.m_135381_(DATA_EMERGE_TICK, this.emergeTick);
        this.m_20256_(Vec3.f_82478_);

        if (this.emergeTick % 6 == 0) {
            this.m_5496_(SoundEvents.f_12450_, 0.6F, 0.8F + this.f_19796_.m_188501_() * 0.2F);
        }

        // Entering SURFACE resets the counters through applyStateProperties, and the cooldown of
        // 200 then blocks reburrowing for that many calls.
        if (this.emergeTick >= EMERGE_DURATION) {
            setDiggerState(DiggerState.SURFACE);
            this.reburrowCooldown = REBURROW_COOLDOWN;
            this.m_5496_(SoundEvents.f_12598_, 1.0F, 0.8F);
        }
    }

    /**
     * Particle count falls as emergence advances, using integer division: tick 0 gives 12, tick 15
     * gives 7, and from tick 30 on the floor of 2 applies.
     */
    private void spawnEmergenceParticlesClient() {
        int tick = this.f_19804_.m_135370_(DATA_EMERGE_TICK);
        int count = Math.max(2, 12 - tick / 3);
        BlockState dirtState = Blocks.f_50493_.m_49966_();
        for (int i = 0; i < count; i++) {
            double angle = this.f_19796_.m_188500_() * Math.PI * 2.0D;
            double speed = 0.15D + this.f_19796_.m_188500_() * 0.3D;
            double dx = Math.cos(angle) * speed;
            double dz = Math.sin(angle) * speed;
            this.m_9236_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, dirtState),
                    this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 1.2D,
                    this.m_20186_() + this.f_19796_.m_188500_() * 0.6D,
                    this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 1.2D,
                    dx, 0.2D + this.f_19796_.m_188500_() * 0.2D, dz);
        }
        // Half as many plain particles as block particles, so 6 at tick 0 and 1 at the floor.
        for (int i = 0; i < count / 2; i++) {
            this.m_9236_().m_7106_(ParticleTypes.f_123762_,
                    this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 1.0D,
                    this.m_20186_() + this.f_19796_.m_188500_() * 1.0D,
                    this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 1.0D,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.08D,
                    0.08D,
                    (this.f_19796_.m_188500_() - 0.5D) * 0.08D);
        }
    }

    /**
     * With a live target it reburrows only once the cooldown is spent and either the target is
     * more than 16 blocks away or 300 calls have passed since surfacing; with no target it waits
     * more than 100 idle calls plus the cooldown.
     */
    private void tickSurface() {
        LivingEntity target = this.m_5448_();
        this.surfaceTick++;

        if (target != null && target.m_6084_()) {
            this.noTargetTime = 0;
            double dist = this.m_20270_(target);
            // Example: target 20 blocks away but cooldown at 50 means it stays up until the
            // cooldown reaches 0.
            if (this.reburrowCooldown <= 0 && (dist > REBURROW_DISTANCE || this.surfaceTick >= SURFACE_DURATION)) {
                startBurrowing();
            }
            return;
        }

        this.noTargetTime++;
        if (this.noTargetTime > NO_TARGET_SURFACE_TIME && this.reburrowCooldown <= 0) {
            this.noTargetTime = 0;
            startBurrowing();
        }
    }

    /**
     * Uses the same depth rule as tickUnderground, so the digger drops straight to its cruising
     * height instead of descending gradually.
     */
    private void startBurrowing() {
        int blockX = Mth.m_14107_(this.m_20185_());
        int blockZ = Mth.m_14107_(this.m_20189_());
        int surfaceY = this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, blockX, blockZ);
        double undergroundY = Math.max(surfaceY - DIG_DEPTH, this.m_9236_().m_141937_() + 2);
        this.m_6034_(this.m_20185_(), undergroundY, this.m_20189_());
        setDiggerState(DiggerState.UNDERGROUND);
        this.m_20256_(Vec3.f_82478_);
        this.m_5496_(SoundEvents.f_11993_, 1.0F, 0.6F);
        this.m_5496_(SoundEvents.f_12442_, 0.8F, 0.5F);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Only a hit that super accepts while UNDERGROUND, from a source whose m_7639_() is a
        // LivingEntity, makes that entity the target and starts emergence at once.
        if (hurt && isUnderground() && source.m_7639_() instanceof LivingEntity attacker) {
            this.m_6710_(attacker);
            startEmerging();
        }
        return hurt;
    }

    // Keeps non-persistent diggers from despawning while they are not on the surface
    @Override
    public void m_6043_() {
        // Both UNDERGROUND and EMERGING take the early return, and when m_21525_() is true super
        // runs in every state.
        if (!isOnSurface() && !this.m_21525_()) {
            this.f_20891_ = 0;
            return;
        }
        super.m_6043_();
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                  SpawnGroupData groupData, CompoundTag tag) {
        // After super, every newly finalized digger is put UNDERGROUND at its spawn position
        // without being moved down; tickUnderground then steers it toward cruising height.
        SpawnGroupData data = super.m_6518_(level, difficulty, spawnType, groupData, tag);
        setDiggerState(DiggerState.UNDERGROUND);
        return data;
    }

    /**
     * These sound overrides return fixed events, ignoring any damage source passed in.
     */
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12608_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12603_;
    }

    protected SoundEvent m_7660_() {
        return SoundEvents.f_12614_;
    }
}
