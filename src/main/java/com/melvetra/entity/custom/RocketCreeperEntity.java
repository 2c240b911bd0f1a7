package com.melvetra.entity.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Rocket Creeper - A flying creeper that charges at players and explodes on impact.
 * 
 * Behavior:
 * 1. When its target is within range (or a player hurts it), it flies straight up
 * 2. After flying up for a short duration, it dives toward the player's position
 * 3. When it hits a wall, collides with the player or the dive times out, it explodes
 * 
 * The dive direction is fixed when the dive starts; it does not track the
 * player's movement afterwards.
 */
public class RocketCreeperEntity extends Creeper {
    
    // State constants
    private static final int FLY_DURATION = 30; // Ticks to fly upward before diving
    /**
     * Worked reach: the climb is at most 30 × 0.4 = 12 blocks, and a dive travels at most 20 × 0.8
     * = 16 blocks before the timeout explosion.
     */
    private static final int DIVE_DURATION = 20; // Ticks for dive (safety timeout)
    private static final double FLY_SPEED = 0.4;
    private static final double DIVE_SPEED = 0.8;
    private static final double DETECT_RANGE = 25.0; // Range at which it detects the player
    private static final float EXPLOSION_RADIUS = 3.5F;
    
    // Synced so the client can render the trail
    private static final EntityDataAccessor<Integer> DATA_STATE = SynchedEntityData.m_135353_(RocketCreeperEntity.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_TIMER = SynchedEntityData.m_135353_(RocketCreeperEntity.class,
            EntityDataSerializers.f_135028_);
    
    // State tracking
    public enum RocketState {
        IDLE(0),
        FLYING_UP(1),
        DIVING(2);
        
        private final int id;
        
        RocketState(int id) {
            this.id = id;
        }
        
        /**
         * Unknown ids, such as from an altered save tag, fall back to IDLE.
         */
        public static RocketState fromId(int id) {
            for (RocketState state : values()) {
                if (state.id == id) {
                    return state;
                }
            }
            return IDLE;
        }
        
        public int getId() {
            return id;
        }
    }
    
    /**
     * state and stateTimer are the server's values, and setRocketState and setRocketTimer write
     * them together with the synced entries. On the client these fields keep their defaults, so
     * client code must read getRocketState.
     */
    private RocketState state = RocketState.IDLE;
    private int stateTimer = 0;
    private Vec3 diveDirection = Vec3.f_82478_;
    
    public RocketCreeperEntity(EntityType<? extends Creeper> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_32318_() {
        return Creeper.m_32318_()
                .m_22268_(Attributes.f_22277_, 25.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22276_, 20.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults match the field initialisers, IDLE and 0.
        this.f_19804_.m_135372_(DATA_STATE, RocketState.IDLE.getId());
        this.f_19804_.m_135372_(DATA_TIMER, 0);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Both keys are optional; a tag without them leaves IDLE and 0.
        if (tag.m_128441_("RocketState")) {
            setRocketState(RocketState.fromId(tag.m_128451_("RocketState")));
        }
        if (tag.m_128441_("RocketTimer")) {
            setRocketTimer(tag.m_128451_("RocketTimer"));
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("RocketState", state.getId());
        tag.m_128405_("RocketTimer", stateTimer);
    }

    private void setRocketState(RocketState state) {
        this.state = state;
        this.f_19804_.m_135381_(DATA_STATE, state.getId());
    }

    private void setRocketTimer(int timer) {
        stateTimer = timer;
        this.f_19804_.m_135381_(DATA_TIMER, timer);
    }

    public RocketState getRocketState() {
        return RocketState.fromId(this.f_19804_.m_135370_(DATA_STATE));
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        
        // The state machine runs only on the server. The client only draws the trail from the
        // synced state.
        if (!this.m_9236_().f_46443_) {
            // Handle entity death/ignition
            if (!this.m_6084_() || this.m_32311_()) {
                return;
            }
            
            LivingEntity target = this.m_5448_();
            
            switch (state) {
                case IDLE:
                    // Look for targets
                    if (target != null) {
                        double distance = this.m_20270_(target);
                        if (distance <= DETECT_RANGE) {
                            // Start flying up
                            startFlying();
                        }
                    }
                    break;
                    
                case FLYING_UP:
                    // Losing the target during the climb goes back to IDLE without exploding, and
                    // gravity is restored.
                    if (target == null) {
                        // Lost target, try to reacquire
                        resetState();
                        break;
                    }
                    
                    // Fly upward
                    flyUp();
                    
                    // flyUp decrements before this check, so the dive starts on the 30th FLYING_UP
                    // call.
                    if (stateTimer <= 0) {
                        // Time to dive
                        startDiving();
                    }
                    break;
                    
                case DIVING:
                    if (target == null) {
                        // Lost target
                        resetState();
                        break;
                    }
                    
                    // Continue the dive
                    dive();
                    
                    // Safety timeout
                    if (stateTimer <= 0) {
                        // Explodes after 20 dive calls even without any hit.
                        explode();
                    }
                    break;
            }
        } else {
            // Client-side particle effects
            spawnTrailParticles();
        }
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // Hit checks live in a different hook from the state machine. Each explode() is followed
        // by return, and a creeper whose dive timed out in super is no longer alive, so only one
        // explosion is triggered per call.
        if (!this.m_9236_().f_46443_ && state == RocketState.DIVING && this.m_6084_()) {
            // Check for collision with a wall or target
            if (this.f_19862_) {
                // We hit a wall
                explode();
                return;
            }
            
            LivingEntity target = this.m_5448_();
            if (target != null) {
                // Check for collision with target
                AABB ourBox = this.m_20191_();
                AABB targetBox = target.m_20191_();
                
                // The boxes only need to overlap; the target need not be at the point the dive was
                // aimed at.
                if (ourBox.m_82381_(targetBox)) {
                    // We hit the target
                    explode();
                    return;
                }
            }
        }
    }
    
    /**
     * Also reached from m_6469_ when an idle mob is hurt by a player, which skips the DETECT_RANGE
     * check.
     */
    private void startFlying() {
        setRocketState(RocketState.FLYING_UP);
        setRocketTimer(FLY_DURATION);
        
        // Disable gravity while flying
        this.m_20242_(true);
        
        // Apply initial upward velocity
        this.m_20334_(0, FLY_SPEED, 0);
    }
    
    private void flyUp() {
        setRocketTimer(stateTimer - 1);
        
        // Maintain upward velocity
        this.m_20334_(0, FLY_SPEED, 0);
    }
    
    private void startDiving() {
        LivingEntity target = this.m_5448_();
        if (target == null) {
            resetState();
            return;
        }
        
        setRocketState(RocketState.DIVING);
        setRocketTimer(DIVE_DURATION);
        
        // Calculate dive direction toward the TARGET's CURRENT position
        Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0f, 0);
        Vec3 myPos = this.m_20182_();
        // Aims at the target's mid-height, its position plus half of m_20206_. The direction is
        // normalised, so DIVE_SPEED alone sets the speed at 0.8 per call.
        diveDirection = targetPos.m_82546_(myPos).m_82541_();
        
        // Set velocity for dive
        this.m_20256_(diveDirection.m_82490_(DIVE_SPEED));
        
        // Turn to face the dive direction
        float yaw = (float) Math.toDegrees(Math.atan2(-diveDirection.f_82479_, diveDirection.f_82481_));
        // Yaw from atan2(-x, z): direction (0, y, 1) gives 0 degrees, and (-1, y, 0) gives 90.
        this.m_146922_(yaw);
        this.m_5618_(yaw);
    }
    
    private void dive() {
        // Velocity is rewritten every call from the stored direction, so the path stays straight
        // toward the point fixed in startDiving.
        setRocketTimer(stateTimer - 1);
        
        // Continue in the same direction (don't track player movement)
        this.m_20256_(diveDirection.m_82490_(DIVE_SPEED));
        
        // Turn to face the dive direction
        float yaw = (float) Math.toDegrees(Math.atan2(-diveDirection.f_82479_, diveDirection.f_82481_));
        this.m_146922_(yaw);
        this.m_5618_(yaw);
    }
    
    /**
     * Undoes the gravity change made in startFlying, so the mob falls normally again.
     */
    private void resetState() {
        setRocketState(RocketState.IDLE);
        setRocketTimer(0);
        
        // Re-enable gravity
        this.m_20242_(false);
        
        // Reset dive direction
        diveDirection = Vec3.f_82478_;
    }
    
    private void spawnTrailParticles() {
        RocketState currentState = getRocketState();
        // Each call spawns three pairs of particles, 0.5 and 0.3 below the entity. Random
        // horizontal offsets are scaled by 0.1, and the particles drift downward at 0.1.
        if (currentState == RocketState.FLYING_UP || currentState == RocketState.DIVING) {
            // Spawn rocket trail particles
            for (int i = 0; i < 3; i++) {
                double offsetX = this.f_19796_.m_188583_() * 0.1;
                double offsetZ = this.f_19796_.m_188583_() * 0.1;
                
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123744_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() - 0.5,
                    this.m_20189_() + offsetZ,
                    0, -0.1, 0
                );
                
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123762_,
                    this.m_20185_() + offsetX,
                    this.m_20186_() - 0.3,
                    this.m_20189_() + offsetZ,
                    0, -0.1, 0
                );
            }
        }
    }
    
    /**
     * While not IDLE and m_21525_ is false, idle time is held at 0 and super is skipped.
     */
    @Override
    public void m_6043_() {
        // Don't despawn while flying or diving
        if (this.state != RocketState.IDLE && !this.m_21525_()) {
            // Reset idle time
            this.f_20891_ = 0;
            return;
        }
        
        super.m_6043_();
    }
    
    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        boolean result = super.m_6469_(damageSource, amount);
        
        // Damage taken while DIVING never changes target or state. While FLYING_UP a player hit
        // only switches the target, and the climb timer continues.
        if (result && this.state != RocketState.DIVING) {
            // If damaged by a player while not diving, target them and take off when idle
            if (damageSource.m_7639_() instanceof Player attacker) {
                this.m_6710_(attacker);
                if (this.state == RocketState.IDLE) {
                    startFlying();
                }
            }
        }
        
        return result;
    }
    
    private void explode() {
        // Explosion and removal happen only on the server.
        if (this.m_9236_().f_46443_) {
            return;
        }
        
        // Mark as dead
        this.f_20890_ = true;
        
        // Create explosion
        this.m_9236_().m_255391_(
            this, 
            this.m_20185_(), 
            this.m_20186_(), 
            this.m_20189_(), 
            EXPLOSION_RADIUS, 
            true, 
            Level.ExplosionInteraction.MOB
        );
        
        // Play explosion sound
        this.m_5496_(SoundEvents.f_11913_, 1.0F, 1.0F);
        
        // Kill the rocket creeper
        this.m_146870_();
    }
    
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11837_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11836_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11835_;
    }
}
