// Stand-in for the Minecraft 1.20.1 host, not part of the mod.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.resources.ResourceLocation;

/** Falls, counts its fuse down and explodes with radius 4. */
public class PrimedTnt extends Entity {
    private int fuse = 80;
    private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    @SuppressWarnings("unchecked")
    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        this((EntityType<? extends PrimedTnt>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tnt")), level);
        m_6034_(x, y, z);
        this.owner = owner;
    }

    public LivingEntity getOwner() {
        return owner;
    }

    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    public int m_32100_() {
        return fuse;
    }

    @Override
    public void m_8119_() {
        if (m_9236_().f_46443_) {
            return;
        }
        if (!isNoGravity()) {
            m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        }
        // Moves without the game's 0.98 drag each tick and 0.7 friction on the ground, so it
        // slides further.
        move(m_20184_());
        if (--fuse <= 0) {
            m_146870_();
            m_9236_().m_255391_(this, m_20185_(), m_20186_() + 0.0625, m_20189_(), 4.0F, false, Level.ExplosionInteraction.TNT);
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Kept as an int under "fuse", unlike the game, which saves a short under "Fuse".
        fuse = tag.m_128451_("fuse");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("fuse", fuse);
    }
}
