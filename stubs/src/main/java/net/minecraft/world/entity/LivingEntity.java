// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Only max health, movement speed and armour are added here, unlike the game, which also adds
 * knockback resistance and armour toughness.
 */
public abstract class LivingEntity extends Entity {
    protected boolean f_20890_;
    protected int f_20891_;
    private final AttributeSupplier attributes;
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public final float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public abstract ItemStack m_6844_(EquipmentSlot slot);

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !f_20890_;
    }

    /** Lowers health (no armour), records a living attacker, and kills at 0. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) {
            return false;
        }
        health = Math.max(0, health - amount);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        m_9236_().log(String.format("hurt %s by %s for %.1f, health %.1f", this, source.m_7639_() == null ? source.msgId() : source.m_7639_(), amount, health));
        if (health <= 0) {
            f_20890_ = true;
            // The entity is removed at once, unlike the game, where a dying entity stays about 20
            // ticks for its death animation before removal.
            remove("died");
        }
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    /** On the server: the AI, then the move with gravity; on the client nothing, as positions come from the server. */
    public void m_8107_() {
        if (m_9236_().f_46443_) {
            return;
        }
        serverAiStep();
        Vec3 motion = m_20184_();
        if (!isNoGravity()) {
            motion = motion.m_82520_(0, -0.08, 0);
        }
        m_20256_(motion);
        move(motion);
        if (onGround()) {
            m_20334_(m_20184_().f_82479_ * 0.546, m_20184_().f_82480_, m_20184_().f_82481_ * 0.546);
        }
    }

    @Override
    protected void m_8097_() {
    }

    protected void serverAiStep() {
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.put("Health", health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.get("Health") instanceof Float saved) {
            health = saved;
        }
    }
}
