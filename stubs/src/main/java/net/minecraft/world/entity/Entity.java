// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean f_19794_;
    protected final RandomSource f_19796_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19862_;
    private final EntityType<?> type;
    private final Level level;
    private int id;
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private float yRot;
    private boolean onGround, noGravity, removed, sprinting;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random, with id left at 0 until setId; the real entity uses a
        // fresh RandomSource and takes its id from a global counter.
        this.f_19796_ = RandomSource.create(level.random.nextLong());
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Empty, unlike the real tick, which runs baseTick.
     */
    public void m_8119_() {
    }

    public void m_6043_() {
    }

    public int m_19879_() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public SynchedEntityData getEntityData() {
        return f_19804_;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public final double m_20185_() {
        return x;
    }

    public final double m_20186_() {
        return y;
    }

    public final double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        this.motion = new Vec3(x, y, z);
    }

    public float getYRot() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_5618_(float yBodyRot) {
    }

    public final float m_20205_() {
        return type.width;
    }

    public final float m_20206_() {
        return type.height;
    }

    public final AABB m_20191_() {
        double w = type.width / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    /**
     * Only logs a line; the real method plays the sound when the entity is not silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.log("sound " + this + " " + sound.location().getPath() + " volume " + volume + " pitch " + pitch);
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public final boolean m_213877_() {
        return removed;
    }

    public final void m_146870_() {
        remove("discarded");
    }

    protected void remove(String why) {
        if (!removed) {
            removed = true;
            level.log("removed " + this + " (" + why + ")");
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
    }

    /** Moves by d; unless noPhysics, blocks in the way stop the box, one axis at a time (y, x, z). */
    public void move(Vec3 d) {
        if (f_19794_) {
            m_6034_(x + d.f_82479_, y + d.f_82480_, z + d.f_82481_);
            // The real noPhysics branch moves without touching these collision flags.
            f_19862_ = onGround = false;
            return;
        }
        // Always y, then x, then z, with blocks as full cubes and no step-up; the real move
        // resolves z before x when z is the larger step and uses block shapes.
        AABB box = m_20191_();
        double dy = collide(box, 1, d.f_82480_);
        box = box.move(0, dy, 0);
        double dx = collide(box, 0, d.f_82479_);
        box = box.move(dx, 0, 0);
        double dz = collide(box, 2, d.f_82481_);
        f_19862_ = dx != d.f_82479_ || dz != d.f_82481_;
        onGround = d.f_82480_ < 0 && dy != d.f_82480_;
        motion = new Vec3(dx != d.f_82479_ ? 0 : motion.f_82479_, dy != d.f_82480_ ? 0 : motion.f_82480_, dz != d.f_82481_ ? 0 : motion.f_82481_);
        m_6034_(x + dx, y + dy, z + dz);
    }

    private double collide(AABB box, int axis, double d) {
        if (d == 0) {
            return 0;
        }
        double[] min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
        double[] lo = min.clone(), hi = max.clone();
        lo[axis] += Math.min(d, 0);
        hi[axis] += Math.max(d, 0);
        for (int bx = Mth.m_14107_(lo[0]); bx < Math.ceil(hi[0]); bx++) {
            for (int by = Mth.m_14107_(lo[1]); by < Math.ceil(hi[1]); by++) {
                for (int bz = Mth.m_14107_(lo[2]); bz < Math.ceil(hi[2]); bz++) {
                    if (!level.m_8055_(new BlockPos(bx, by, bz)).blocksMotion()) {
                        continue;
                    }
                    double blockMin = axis == 0 ? bx : axis == 1 ? by : bz;
                    if (d > 0 && blockMin - max[axis] >= -1.0E-7) {
                        d = Math.min(d, blockMin - max[axis]);
                    } else if (d < 0 && blockMin + 1 - min[axis] <= 1.0E-7) {
                        d = Math.max(d, blockMin + 1 - min[axis]);
                    }
                }
            }
        }
        return d;
    }

    /**
     * Fewer keys than the real save: no UUID, Air, Fire or OnGround; Rotation is one float, not a
     * two-float list, and NoGravity is written even when false.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.put("Pos", List.of(x, y, z));
        tag.put("Motion", List.of(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        tag.put("Rotation", yRot);
        tag.put("NoGravity", noGravity);
        m_7380_(tag);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void m_20258_(CompoundTag tag) {
        List<Double> pos = (List<Double>) tag.get("Pos"), mot = (List<Double>) tag.get("Motion");
        m_6034_(pos.get(0), pos.get(1), pos.get(2));
        m_20334_(mot.get(0), mot.get(1), mot.get(2));
        yRot = (Float) tag.get("Rotation");
        noGravity = (Boolean) tag.get("NoGravity");
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return "#" + id + " " + EntityType.m_20613_(type);
    }
}
