// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected int f_21364_;
    private final PathNavigation navigation;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    private boolean persistenceRequired, noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new PathNavigation(this, level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Only follow range is added on top of the living attributes, unlike the game, which also
        // adds attack knockback.
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return spawnType == MobSpawnType.SPAWNER || level.m_8055_(pos.m_7495_()).m_60804_(level, pos.m_7495_());
    }

    protected void m_8099_() {
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData groupData, CompoundTag tag) {
        m_213945_(f_19796_, difficulty);
        return groupData;
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    /**
     * Ignored in this stub, unlike the game, where the malus is stored and weighs that block type
     * in path finding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    /**
     * Ignored in this stub, unlike the game, where the flag is stored and lets the mob pick up
     * items.
     */
    public void m_21553_(boolean canPickUpLoot) {
    }

    public boolean m_21525_() {
        return noAi;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        if (target != this.target) {
            m_9236_().log(target == null ? "target dropped " + this + " (was " + this.target + ")" : "target " + this + " -> " + target);
        }
        this.target = target;
    }

    @Override
    protected void serverAiStep() {
        f_20891_++;
        if (!noAi) {
            f_21346_.tick();
            f_21345_.tick();
            navigation.tick();
        }
    }

    /** Removes a mob that is not persistent when no player is within 128 blocks. */
    @Override
    public void m_6043_() {
        // Only the far check follows, unlike the game, which also removes such a mob at random
        // once it is over 32 blocks from players and has been idle a while.
        if (persistenceRequired) {
            return;
        }
        boolean playerNear = m_9236_().entities.stream().anyMatch(e -> e instanceof Player && e.m_6084_() && e.m_20280_(this) < 128 * 128);
        if (!playerNear) {
            remove("despawned");
        }
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.put("HandItem", m_21205_().toString());
        tag.put("PersistenceRequired", persistenceRequired);
        tag.put("NoAI", noAi);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.get("HandItem") instanceof String item && !item.equals("air")) {
            m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item))));
        }
        persistenceRequired = Boolean.TRUE.equals(tag.get("PersistenceRequired"));
        noAi = Boolean.TRUE.equals(tag.get("NoAI"));
    }
}
