package com.melvetra.entity.custom;

import com.melvetra.config.MelveTraConfig;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Horn Blower - A zombie-like monster that has a long-range hearing ability.
 * 
 * Hearing Mechanic:
 * - Can hear players up to 60 blocks away
 * - Hearing range scales based on player activity:
 *   - Sprinting: detected up to 51 blocks
 *   - Walking fast: detected up to 42 blocks
 *   - Walking slowly: detected up to 24 blocks
 *   - Standing still: not detected
 * - Once a player is detected, they remain the target until:
 *   - Player is more than 60 blocks away
 *   - OR player can no longer be heard and is more than 18 blocks away
 *   - OR player dies or is in creative/spectator mode
 * 
 * When its target is within 32 blocks it blows its horn, rallying the
 * configured nearby mobs toward the target.
 */
public class HornBlowerEntity extends Zombie {
    // Horn mechanic fields
    private int hornCooldown = 0;
    /**
     * Counts up only while isBlowingHorn is true. At 40 the animation ends and activateHornEffect
     * runs, so the rally happens 40 calls after the horn starts.
     */
    private int hornAnimationTick = 0;
    private boolean isBlowingHorn = false;
    private BlockPos rallyPoint = null;
    /**
     * Counts down from the 600 set by activateHornEffect, and rallyPoint is cleared when it
     * reaches 0.
     */
    private int rallyDuration = 0;
    
    // Hearing system fields
    private int hearingCooldown = 0;
    
    // Hearing detection ranges (blocks) - much greater than normal entities
    private static final double HEARING_RANGE = 60.0;
    
    // Movement speed thresholds for hearing detection (blocks per tick)
    private static final double QUIET_SPEED_THRESHOLD = 0.05;  // Very slow movement
    
    public HornBlowerEntity(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22277_, 40.0)  // Follow range for long-distance detection
                .m_22268_(Attributes.f_22276_, 30.0)  // More health than normal zombie
                .m_22268_(Attributes.f_22281_, 4.0);  // Attack damage
    }

    /**
     * Super is not called, so none of Zombie's own goals are registered. Players become targets
     * only through listenForPlayers or by hurting this mob.
     */
    @Override
    protected void m_8099_() {
        // Basic movement and melee goals
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Only target by HurtByTargetGoal - NOT NearestAttackableTargetGoal
        // Our hearing system will set targets directly
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    protected void m_213945_(RandomSource randomSource, DifficultyInstance difficultyInstance) {
        // Super picks its equipment first and the main hand is then overwritten, so the horn is
        // always held whatever super chose for that slot.
        super.m_213945_(randomSource, difficultyInstance);
        // Give it a goat horn
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_220219_));
    }

    /**
     * Order matters. Cooldowns tick first, then a finished animation fires its effect, then
     * listening, horn start and target loss. The target is read after listening, so a player heard
     * in this call can start the horn in the same call.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        
        // Update cooldowns
        if (hornCooldown > 0) {
            hornCooldown--;
        }
        if (hearingCooldown > 0) {
            hearingCooldown--;
        }
        if (rallyDuration > 0) {
            rallyDuration--;
            if (rallyDuration <= 0) {
                rallyPoint = null;
            }
        }
        
        // Handle horn animation
        if (isBlowingHorn) {
            hornAnimationTick++;
            // The effect uses whatever target is current after these 40 calls, not necessarily the
            // one the horn was started for.
            if (hornAnimationTick >= 40) {
                isBlowingHorn = false;
                hornAnimationTick = 0;
                activateHornEffect();
            }
        }
        
        // Passive hearing - constantly listening for players when not blowing horn
        if (!isBlowingHorn && this.m_5448_() == null && hearingCooldown <= 0) {
            listenForPlayers();
        }
        
        // Check if we should blow the horn
        LivingEntity target = this.m_5448_();
        if (target != null && hornCooldown <= 0 && !isBlowingHorn) {
            double distance = this.m_20270_(target);
            // 32 blocks is inside every hearing range, so a player heard at 42 or 51 blocks is
            // chased until within 32 before the horn sounds. hornCooldown is set when the horn
            // starts, so starts are at least 200 calls apart.
            if (distance <= 32.0) {
                startBlowingHorn();
            }
        }
        
        // Handle target loss (player left or died)
        if (target instanceof Player player) {
            // Only Player targets are checked. A non-player target from HurtByTargetGoal is never
            // dropped here. If a player is dropped right after the horn started,
            // activateHornEffect later finds no target and does nothing.
            checkTargetLost(player);
        }
    }
    
    /**
     * Check if we should lose the current target.
     * Target is lost if:
     * - Player died
     * - Player is in creative/spectator mode
     * - Player is more than 60 blocks away
     * - Player cannot be heard and is more than 18 blocks away
     */
    private void checkTargetLost(Player player) {
        // Check if player is still valid
        if (!player.m_6084_() || player.m_7500_() || player.m_5833_()) {
            this.m_6710_(null);
            return;
        }
        
        // Worked cases: a slow walker (speed 0.1) at 30 blocks is not heard (limit 24) and is
        // beyond 18, so it is dropped. A player standing still at 15 blocks is kept. Anyone beyond
        // 60 is dropped whatever they do.
        double distance = this.m_20270_(player);
        
        // Always drop target if they're way too far
        if (distance > HEARING_RANGE) {
            this.m_6710_(null);
            return;
        }
        
        // Check if player can still be heard (based on their movement)
        // If they can't be heard AND they're beyond 18 blocks, we lose them
        if (!canHearPlayer(player, distance)) {
            if (distance > 18.0) {
                this.m_6710_(null);
            }
            // Within 18 blocks the target is kept even when silent
        }
    }
    
    /**
     * Passively listen for players who are making noise.
     * Called when there is no target, no horn is being blown and the hearing cooldown has elapsed.
     */
    private void listenForPlayers() {
        // Create a large AABB to check for nearby players
        AABB searchArea = AABB.m_165882_(this.m_20182_(), HEARING_RANGE * 2, HEARING_RANGE, HEARING_RANGE * 2);
        
        // The box is sized HEARING_RANGE*2 by HEARING_RANGE by HEARING_RANGE*2 around this mob.
        // Its corners reach beyond 60 blocks, so distance is checked again below. Dead, creative
        // and spectator players are filtered out here.
        List<Player> players = this.m_9236_().m_6443_(Player.class, searchArea, player -> 
            player.m_6084_() && !player.m_7500_() && !player.m_5833_()
        );
        
        for (Player player : players) {
            double distance = this.m_20270_(player);
            // The first hearable player in list order wins, not the nearest one.
            if (distance <= HEARING_RANGE && canHearPlayer(player, distance)) {
                // Alert! Start chasing this player
                this.m_6710_(player);
                // Set a small cooldown to avoid constant retargeting
                hearingCooldown = 60;  // 3 second cooldown
                // The cooldown is set only on detection. If this target is lost quickly, listening
                // resumes only once the rest of the 60 has run out.
                break;  // Only target one player
            }
        }
    }
    
    /**
     * Determine if this entity can hear the player based on noise threshold.
     */
    private boolean canHearPlayer(Player player, double distance) {
        // Thresholds: above 0.15 (QUIET_SPEED_THRESHOLD*3) gives 42 blocks, above 0.05 gives 24,
        // and 0.05 or less is never heard at any distance.
        double playerSpeed = player.m_20184_().m_165924_();
        
        // Sprinting is loud
        if (player.m_20142_()) {
            // The sprint check comes before speed, so a sprinting player is heard up to 51 blocks
            // even at a speed of 0.05 or less.
            return distance <= HEARING_RANGE * 0.85;  // 51 blocks
        }
        
        // Calculate effective hearing range based on movement speed
        double effectiveRange;
        
        if (playerSpeed > QUIET_SPEED_THRESHOLD * 3) {
            // Moving fast
            effectiveRange = HEARING_RANGE * 0.7;  // 42 blocks
        } else if (playerSpeed > QUIET_SPEED_THRESHOLD) {
            // Moving slowly/walking
            effectiveRange = HEARING_RANGE * 0.4;  // 24 blocks
        } else {
            // Standing still - cannot hear them at all (won't detect)
            return false;
        }
        
        return distance <= effectiveRange;
    }
    
    /**
     * Only starts the animation and sound; the rally itself waits for activateHornEffect.
     */
    private void startBlowingHorn() {
        isBlowingHorn = true;
        hornAnimationTick = 0;
        hornCooldown = 200;  // 10 second cooldown between horn calls
        
        // Find rally point at target's location
        LivingEntity target = this.m_5448_();
        if (target != null) {
            this.rallyPoint = target.m_20183_();
        }
        
        // Play custom horn sound (item.goat_horn.sound.5)
        ResourceLocation soundLocation = new ResourceLocation("minecraft", "item.goat_horn.sound.5");
        // If the registry holds no event under this name, the fallback sound plays at pitch 0.4.
        // Volume is 3.0 either way.
        SoundEvent customHornSound = ForgeRegistries.SOUND_EVENTS.getValue(soundLocation);
        if (customHornSound != null) {
            this.m_5496_(customHornSound, 3.0F, 1.0F);
        } else {
            // Fallback to vanilla sound if custom not found
            this.m_5496_(SoundEvents.f_12598_, 3.0F, 0.4F);
        }
    }
    
    /**
     * Config strings are parsed into ResourceLocations on every horn effect, then matched against
     * each mob's registered type key.
     */
    private void activateHornEffect() {
        LivingEntity target = this.m_5448_();
        if (target == null) return;
        
        // Set rally point and duration
        this.rallyPoint = target.m_20183_();
        this.rallyDuration = 600;  // 30 seconds
        
        // Get affected entities from config
        Set<ResourceLocation> affectedTypes = MelveTraConfig.AFFECTED_ENTITIES.get()
            .stream()
            .map(ResourceLocation::new)
            .collect(Collectors.toSet());
        
        // Affect entities within 128 blocks
        double range = 128.0;
        // Sizes of 256 on each axis give the 128-block reach.
        AABB area = AABB.m_165882_(this.m_20182_(), range * 2, range * 2, range * 2);
        
        // Mobs that already have a target are skipped, so a rally never pulls a mob off its own
        // target. This mob itself is excluded.
        List<PathfinderMob> nearbyMobs = this.m_9236_().m_6443_(PathfinderMob.class, area, 
            mob -> mob != this && mob.m_6084_() && mob.m_5448_() == null);
        
        for (PathfinderMob mob : nearbyMobs) {
            ResourceLocation mobType = EntityType.m_20613_(mob.m_6095_());
            if (affectedTypes.contains(mobType)) {
                // Make them move to the rally point
                PathNavigation navigation = mob.m_21573_();
                if (navigation != null && this.rallyPoint != null) {
                    // Mobs head to the block the target stood on when the effect fired, at speed
                    // modifier 1.2. They do not follow the target's later moves through this path.
                    navigation.m_26519_(
                        this.rallyPoint.m_123341_(), 
                        this.rallyPoint.m_123342_(), 
                        this.rallyPoint.m_123343_(), 
                        1.2  // Speed modifier
                    );
                }
                // Set them to target the same player
                if (target != null) {
                    mob.m_6710_(target);
                }
            }
        }
    }
    
    public boolean isBlowingHorn() {
        return isBlowingHorn;
    }
    
    public int getHornAnimationTick() {
        return hornAnimationTick;
    }

    // Sound overrides
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12598_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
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
